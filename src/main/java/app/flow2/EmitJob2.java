/*
 * Continuation for EmitTarget.emitTo: resuming stores the value, sets the sign bit of state and
 * calls owner.emitTo with null and itself; collector and item sit alongside.
 */
package app.flow2;

public final class EmitJob2 extends td.c_2 {
    public final EmitTarget owner;
    public Collector collector;
    public Object item;
    public Object value;
    public int state;
    public EmitJob2(final EmitTarget owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emitTo(null, this);
    }
}

/*
 * Continuation for Emitter.emit: on resume it saves the value, sets the sign bit of state,
 * re-enters flow.emit and reports COROUTINE_SUSPENDED.
 */
package app.flow2;

public final class EmitJob extends td.c_2 {
    public final Emitter flow;
    public Object value;
    public int state;
    public EmitJob(final Emitter flow, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        this.flow.emit(null, this);
        return sd.a_2.COROUTINE_SUSPENDED;
    }
}

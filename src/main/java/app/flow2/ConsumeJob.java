/*
 * Continuation that, on resume, saves the value, sets the sign bit of state and re-enters
 * StateFlowFactory.drainChannel with only itself non-null.
 */
package app.flow2;

public final class ConsumeJob extends td.c_2 {
    public Object value;
    public Object result;
    public int state;
    public ConsumeJob(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return StateFlowFactory.drainChannel(null, null, null, this);
    }
}

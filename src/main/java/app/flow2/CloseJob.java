/*
 * Continuation that, on resume, records the result, sets the sign bit of state and re-enters
 * StateFlowFactory.closeChannel with only itself non-null.
 */
package app.flow2;

public final class CloseJob extends td.c_2 {
    public Object result;
    public Throwable cause;
    public int state;
    public CloseJob(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return StateFlowFactory.closeChannel(null, null, null, this);
    }
}

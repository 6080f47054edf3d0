/*
 * Continuation for FlowSource.collect: resuming stores the result, sets the sign bit of state and
 * calls holder.collect with a null collector and this continuation.
 */
package app.flow2;

public final class CollectJob extends td.c_2 {
    public final FlowSource holder;
    public Object result;
    public re.t flowValue;
    public int state;
    public CollectJob(final FlowSource holder, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.holder.collect(null, this);
    }
}

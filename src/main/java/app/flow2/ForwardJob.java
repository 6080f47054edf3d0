/*
 * Continuation that stores the resumed result, sets the sign bit of state and calls target.d with
 * a null first argument and itself, returning that call's result.
 */
package app.flow2;

public final class ForwardJob extends td.c_2 {
    public kotlinx.coroutines.channels.ProducerScope channel;
    public final ChannelSource target;

    public Object result;
    public int state;
    public ForwardJob(final ChannelSource target, final td.c_2 continuationImpl) {
        super(continuationImpl);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.target.d(null, this);
    }
}

/*
 * Continuation for StateFlowFactory.collectChannel with fields for a collector, channel, iterator
 * and done flag; resuming sets the sign bit of state and re-enters collectChannel with nulls,
 * false and itself.
 */
package app.flow2;

public final class ProduceJob extends td.c_2 {
    public boolean done;
    public Collector collector;
    public kotlinx.coroutines.channels.ReceiveChannel channel;
    public Object result;
    public int state;
    public kotlinx.coroutines.channels.ChannelIterator scope;
    public ProduceJob(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return StateFlowFactory.collectChannel(null, null, false, this);
    }
}

/*
 * Continuation for FilteringCollector.emit: resuming stores the result, sets the sign bit of state
 * and calls channel.emit with a null value and itself.
 */
package app.flow2;

import app.feed.FilteringCollector;

public final class SendJob extends td.c_2 {
    public final FilteringCollector channel;
    public Object result;
    public int state;
    public SendJob(final FilteringCollector channel, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.channel.emit(null, this);
    }
}

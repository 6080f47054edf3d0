/*
 * Resuming stores the value, sets the sign bit of state and calls channel.emit(null, this),
 * returning whatever emit returns; nothing in this class fills the owner or result fields.
 */
package app.flow2;

import app.events.MultiCollector;

/**
 * Continuation for MultiCollector.emit that also keeps owner and the pending value across
 * suspension.
 */
public final class ReceiveJob extends td.c_2 {
    public final MultiCollector channel;
    public MultiCollector owner;
    public Object value;
    public Object result;
    public int state;
    public ReceiveJob(final MultiCollector channel, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.channel.emit(null, this);
    }
}

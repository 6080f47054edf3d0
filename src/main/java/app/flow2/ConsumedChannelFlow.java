/*
 * Turns a ReceiveChannel into a collectable flow whose items are read straight from that channel.
 * When the inherited b is -3, the value the short constructor supplies, collect and g use the
 * channel directly; otherwise they defer to the superclass. With singleUse set, an atomic flag
 * lets only the first collect or g call through and makes every later one throw
 * IllegalStateException.
 */
package app.flow2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ConsumedChannelFlow extends re.e_2 {
    
    /**
     * Swaps the consumed flag atomically; a getAndSet that returns 1 means an earlier caller has
     * already claimed the channel.
     */
    public static final AtomicIntegerFieldUpdater consumedUpdater;
    private volatile int consumed$volatile;
    public final kotlinx.coroutines.channels.ReceiveChannel channel;
    public final boolean singleUse;
    
    static {
        consumedUpdater = AtomicIntegerFieldUpdater.newUpdater((Class)ConsumedChannelFlow.class, "consumed$volatile");
    }
    
    public ConsumedChannelFlow(final kotlinx.coroutines.channels.ReceiveChannel channel, final boolean singleUse) {
        this(channel, singleUse, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -3, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public ConsumedChannelFlow(final kotlinx.coroutines.channels.ReceiveChannel channel, final boolean singleUse, final kotlin.coroutines.CoroutineContext coroutineContext, final int n, final kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        super(coroutineContext, n, bufferOverflow);
        this.channel = channel;
        this.singleUse = singleUse;
    }
    
    @Override
    public final Object collect(Collector collector, kotlin.coroutines.Continuation continuation) {
        if (b == -3) {
            final boolean singleUse = this.singleUse;
            // When singleUse is false the short-circuit never touches the flag. Otherwise the
            // first caller swaps 0 for 1 and proceeds, while a second caller gets 1 back and falls
            // through to the throw.
            if (!singleUse || ConsumedChannelFlow.consumedUpdater.getAndSet(this, 1) != 1) {
                final Object result = StateFlowFactory.collectChannel(collector, channel, singleUse, continuation);
                // The suspension marker is passed through unchanged; any finished result is
                // replaced by md.z_2.a.
                return (result == sd.a_2.COROUTINE_SUSPENDED) ? result : md.z_2.a;
            }
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
        }
        else {
            final Object collect = super.collect(collector, continuation);
            return (collect == sd.a_2.COROUTINE_SUSPENDED) ? collect : md.z_2.a;
        }
    }
    
    @Override
    public final Object d(final kotlinx.coroutines.channels.ProducerScope sendChannel, final kotlin.coroutines.Continuation continuation) {
        // Feeds the channel into the given ProducerScope, wrapped in re.w_2, passing singleUse on
        // to collectChannel.
        final Object result = StateFlowFactory.collectChannel(new re.w_2(sendChannel), this.channel, this.singleUse, continuation);
        return (result == sd.a_2.COROUTINE_SUSPENDED) ? result : md.z_2.a;
    }
    
    @Override
    public final String c() {
        final StringBuilder sb = new StringBuilder();
        sb.append("channel=");
        sb.append(this.channel);
        return sb.toString();
    }
    
    @Override
    public final re.e_2 e(final kotlin.coroutines.CoroutineContext coroutineContext, final int n, final kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        return new ConsumedChannelFlow(channel, singleUse, coroutineContext, n, bufferOverflow);
    }
    
    @Override
    public final Sharing f() {
        // Builds a fresh copy through the short constructor, so the empty context, -3 and SUSPEND
        // replace the current settings.
        return new ConsumedChannelFlow(this.channel, this.singleUse);
    }
    
    @Override
    public final kotlinx.coroutines.channels.ReceiveChannel g(final kotlinx.coroutines.CoroutineScope coroutineScope) {
        final boolean singleUse = this.singleUse;
        // The flag is claimed before b is checked, so a single-use flow counts as consumed even
        // when g falls back to super.g.
        if (singleUse && ConsumedChannelFlow.consumedUpdater.getAndSet(this, 1) == 1) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
        }
        if (b == -3) {
            return channel;
        }
        return super.g(coroutineScope);
    }
}

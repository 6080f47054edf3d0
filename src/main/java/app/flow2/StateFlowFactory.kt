package app.flow2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * The flow functions the program calls as static ones (kotlinx.coroutines' StateFlowKt, FlowKt and
 * ChannelsKt parts): [create] a state flow, [first] matching value, and for the program's own
 * flows [fuseFlow] and [collectChannel].
 */
object StateFlowFactory {

    /** A new state flow holding [value]. */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** The first value of [flow] that [predicate] accepts (NoSuchElementException if none comes). */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

    /**
     * A shared or state flow with its own buffer and context (fuseSharedFlow): the values of [flow]
     * go through a channel of [capacity] with [onBufferOverflow], collected in [context].
     */
    @JvmStatic
    fun fuseFlow(flow: Sharing, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Sharing {
        // No buffer and suspending emitters: the shared flow already is that.
        if ((capacity == 0 || capacity == re.e_2.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow
        }
        return FlowOperator(flow, context, capacity, onBufferOverflow)
    }

    /**
     * Emits every element of [channel] into [collector] until the channel closes (emitAll from a
     * channel). With [consume] the channel is cancelled at the end, also when emitting fails.
     */
    @JvmStatic
    suspend fun collectChannel(collector: Collector, channel: ReceiveChannel<Any?>, consume: Boolean) {
        currentCoroutineContext().ensureActive()
        var cause: Throwable? = null
        try {
            for (element in channel) {
                collector.emit(element)
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            if (consume) {
                channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) } })
            }
        }
    }

    /**
     * Runs a completion [action] with the [cause] the flow ended with (onCompletion's
     * invokeSafely): when the action fails too, the first cause is kept as a suppressed one.
     */
    @JvmStatic
    suspend fun closeChannel(collector: Collector, action: suspend Collector.(Throwable?) -> Unit, cause: Throwable?) {
        try {
            collector.action(cause)
        } catch (e: Throwable) {
            if (cause !== null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }

    /**
     * Emits the last wanted [value] and then ends the collection of the flow owned by
     * [ownershipMarker] (emitAbort, as take and first do): it throws kotlinx.coroutines'
     * AbortFlowException, which that flow's operator catches.
     */
    @JvmStatic
    suspend fun drainChannel(collector: Collector, value: Any?, ownershipMarker: Any): Nothing {
        collector.emit(value)
        throw abortFlow(ownershipMarker)
    }

    // AbortFlowException is internal in kotlinx.coroutines; its constructor takes the owner.
    private fun abortFlow(owner: Any): Throwable =
        Class.forName("kotlinx.coroutines.flow.internal.AbortFlowException")
            .getConstructor(Any::class.java)
            .newInstance(owner) as Throwable

    /** kotlinx.coroutines' ChannelFlowOperatorImpl: [flow] run through a channel flow's buffer. */
    private class FlowOperator(
        val flow: Sharing,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ) : re.e_2(context, capacity, onBufferOverflow) {

        override suspend fun d(scope: ProducerScope<Any?>) {
            flow.collect(re.w_2(scope))
        }

        override fun e(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): re.e_2 =
            FlowOperator(flow, context, capacity, onBufferOverflow)

        override fun f(): Sharing = flow

        override suspend fun collect(collector: Collector): Any? {
            // With no buffer asked for and nothing to change in the context, the flow is collected
            // directly, without a channel.
            if (b == OPTIONAL_CHANNEL && currentCoroutineContext().let { it + a == it }) {
                return flow.collect(collector)
            }
            return super.collect(collector)
        }

        override fun toString(): String = "$flow -> ${super.toString()}"
    }
}

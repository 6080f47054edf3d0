package re

import app.flow2.Collector
import app.flow2.Sharing
import app.flow2.StateFlowFactory
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' ChannelFlow over the program's own flow type: a flow whose values a producer
 * coroutine ([d], collectTo) sends through a channel of capacity [b] in context [a], with
 * overflow policy [c]. [e] (create) makes a copy with other settings, [f]
 * (dropChannelOperators) the flow without its channel, [g] (produceImpl) starts the producer.
 * A capacity of -3 (Channel.OPTIONAL_CHANNEL) means none was asked for.
 */
abstract class e_2(
    @JvmField val a: CoroutineContext,
    @JvmField val b: Int,
    @JvmField val c: BufferOverflow,
) : q_2 {

    /** Extra text for toString, or null. */
    open fun c(): String? = null

    abstract suspend fun d(scope: ProducerScope<Any?>)

    abstract fun e(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): e_2

    open fun f(): Sharing? = null

    /** Starts the producer in [scope] and gives the channel it sends to. */
    @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    open fun g(scope: CoroutineScope): ReceiveChannel<Any?> {
        val capacity = if (b == OPTIONAL_CHANNEL) Channel.BUFFERED else b
        if (c == BufferOverflow.SUSPEND) {
            return scope.produce(a, capacity, CoroutineStart.ATOMIC, null) { d(this) }
        }
        // The dropping policies live in a buffer of their own: a pump that never suspends moves
        // every value the producer sends into it, so the oldest or the newest values are dropped
        // there when the reader falls behind.
        val source = scope.produce<Any?>(a, Channel.RENDEZVOUS, CoroutineStart.ATOMIC, null) { d(this) }
        val buffer = Channel<Any?>(capacity, c)
        val pump = scope.launch(start = CoroutineStart.ATOMIC) {
            for (value in source) buffer.send(value)
        }
        // The buffer closes when the producer ends (with its failure), and a reader that cancels
        // the buffer cancels the producer.
        pump.invokeOnCompletion { cause -> buffer.close(cause) }
        buffer.invokeOnClose { source.cancel() }
        return buffer
    }

    override fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Sharing {
        val newContext = context + a
        val newCapacity: Int
        val newOverflow: BufferOverflow
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            // A new overflow policy replaces the old buffer settings.
            newCapacity = capacity
            newOverflow = onBufferOverflow
        } else {
            newCapacity = when {
                b == OPTIONAL_CHANNEL -> capacity
                capacity == OPTIONAL_CHANNEL -> b
                b == Channel.BUFFERED -> capacity
                capacity == Channel.BUFFERED -> b
                // Two buffers add up; an overflow of the sum means no limit.
                else -> (b + capacity).let { if (it >= 0) it else Channel.UNLIMITED }
            }
            newOverflow = c
        }
        if (newContext == a && newCapacity == b && newOverflow == c) return this
        return e(newContext, newCapacity, newOverflow)
    }

    override suspend fun collect(collector: Collector): Any? =
        coroutineScope {
            StateFlowFactory.collectChannel(collector, g(this), true)
        }

    override fun toString(): String {
        val props = ArrayList<String>(4)
        c()?.let { props.add(it) }
        if (a !== EmptyCoroutineContext) props.add("context=$a")
        if (b != OPTIONAL_CHANNEL) props.add("capacity=$b")
        if (c != BufferOverflow.SUSPEND) props.add("onBufferOverflow=$c")
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }

    companion object {
        /** Channel.OPTIONAL_CHANNEL (internal in kotlinx.coroutines). */
        const val OPTIONAL_CHANNEL: Int = -3
    }
}

package app.flow2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

/**
 * A flow whose values a callback sends (kotlinx.coroutines' CallbackFlowBuilder, what
 * `callbackFlow { }` builds) over the program's own flow type: [block] runs in a producer scope
 * and must end with awaitClose, so that the callback is removed when the collection stops.
 */
class ChannelSource(
    private val block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : re.e_2(context, capacity, onBufferOverflow) {

    override suspend fun d(scope: ProducerScope<Any?>) {
        scope.block()
        // A block that returns with the channel still open would leave its callback registered.
        if (!scope.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun e(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): re.e_2 =
        ChannelSource(block, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}

package app.feed

import app.relay.RelayPool
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Relay work of the group screens, picked by [kind] (the continuation argument is the compiled
 * lambda's and is not used). Kind 9: the relay at [second] (a URL) joins [first]'s pool and
 * connects, so the room [third] can read and post there.
 */
class RelaySyncJob2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (first as RelayPool).connect(second as String)
            else -> throw IllegalArgumentException("RelaySyncJob2 kind $kind")
        }
    }
}

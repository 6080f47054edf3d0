package app.feed

import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits (under a time limit its caller sets) for a relay of [pool] to connect; [kind] 0 the
 * scheduler relay (NostrCoroutine 0).
 */
class RelayWaitTask(
    private val pool: RelayPool,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = when (kind) {
            0 -> "wss://scheduler.nostrarchives.com"
            else -> throw IllegalStateException("RelayWaitTask has no kind $kind")
        }
        while (!pool.isConnected(url)) delay(100L)
    }
}

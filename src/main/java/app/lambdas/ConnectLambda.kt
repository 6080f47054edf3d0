package app.lambdas

import app.relay.RelayConnection
import kotlin.coroutines.Continuation

/**
 * ConnectWaiter's predicate over a relay's connection signal: true once the relay is connected.
 * The signal replays its last value, which can be stale, so the relay's own flag decides.
 * [completion] is the continuation slot of the decompiled lambda; it takes no part.
 */
class ConnectLambda(
    private val relay: RelayConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = relay.connected
}

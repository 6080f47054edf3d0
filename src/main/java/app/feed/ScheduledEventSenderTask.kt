package app.feed

import app.nostr2.Signer
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope

/** Sends the deletion of the scheduled note [eventId] to the scheduler relay (sendScheduledEvent). */
class ScheduledEventSender(
    private val eventId: String,
    private val signer: Signer,
    private val relayPool: RelayPool,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendScheduledEvent(signer, eventId, relayPool)
    }
}

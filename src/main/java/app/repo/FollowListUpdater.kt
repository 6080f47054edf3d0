/*
 * Records relay acknowledgements for pending publications. Each RelayEvent is matched by event id
 * and normalized relay URL to an entry in owner.pendingByKey, marked ACCEPTED or REJECTED, then
 * handed to owner.processEvent, all under owner.cache's lock.
 */
package app.repo

import app.relay.RelayEvent
import app.relay.RelayUrlUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class FollowListUpdater(
    private val owner: NotePublicationStore
) : FlowCollector<RelayEvent> {

    override suspend fun emit(value: RelayEvent) = update(value)

    suspend fun update(event: RelayEvent) {
        // Wait for the owner's job before handling the event.
        try { owner.subscriptionJob.join() } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the caller, while any other failure of the
            // join silently drops the event.
            throw e
        } catch (e: Exception) {
            return
        }

        owner.cache.withLock {
            // An unknown event id, a URL that won't normalize or a relay outside the publication
            // each end the update with no change.
            val current = owner.pendingByKey.value[event.eventId] ?: return
            val updated = current.relays.toMutableMap()
            val relayNorm = RelayUrlUtils.normalizeWssUrl(event.relayUrl) ?: return
            val existing = updated[relayNorm] ?: return
            // A relay that already accepted keeps its status.
            if (existing.status == RelayPublicationStatus.ACCEPTED) {
                return@withLock
            }

            val newStatus =
                if (event.success) RelayPublicationStatus.ACCEPTED
                else RelayPublicationStatus.REJECTED

            updated[relayNorm] = RelayPublication(newStatus, event.message)

            // Every recorded answer also clears inFlight on the publication.
            owner.processEvent(current.copy(relays = updated, inFlight = false))
        }
    }
}

/*
 * Records, for each collected pair of event and relay URL, that the relay accepted that event. It
 * first waits for the store's load job, then edits the pending entry under the store's mutex and
 * hands the result to processEvent with inFlight cleared.
 */
package app.repo

import app.nostr2.NostrEvent
import app.relay.RelayEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class InviteAcceptor(private val store: TriggerFlowEngine) : FlowCollector<Pair<NostrEvent, String>> {

    override suspend fun emit(value: Pair<NostrEvent, String>) {
        acceptInvite(value)
    }

    /**
     * Marks the relay as having accepted the pending event once the store has
     * finished loading. Nothing happens if the relay URL can't be normalized.
     */
    private suspend fun acceptInvite(pair: Pair<NostrEvent, String>) {
        val event = pair.first
        val entry = RelayEntry.normalizeWssUrl(pair.second) ?: return

        try {
            // If loading failed, the acceptance is dropped, but cancellation is rethrown so the
            // coroutine still stops.
            store.loadJob.join()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }

        store.mutex.withLock {
            val con = store.pendingByKey.value[event.id] ?: return
            // A different event stored under the same id is left untouched.
            if (con.event != event) return
            val pub = con.relays[entry]
            if (pub?.status == RelayPublicationStatus.ACCEPTED) return
            store.processEvent(con.copy(
                relays = con.relays + (entry to RelayPublication(RelayPublicationStatus.ACCEPTED, "")),
                inFlight = false))
        }
    }
}

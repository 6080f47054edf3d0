package app.feed

import app.nostr2.NostrEvent
import app.repo.EventRepository2

/** Takes the relays' events into [repository] (with the relay each came from); none before one is set. */
class RelayEventProcessor(@JvmField var repository: EventRepository2? = null) {
    fun process(event: NostrEvent, relayUrl: String?, subscriptionId: String?) {
        val repo = repository ?: return
        repo.addEvent(event)
        if (relayUrl != null) repo.addEventRelay(event.id, relayUrl)
    }
}

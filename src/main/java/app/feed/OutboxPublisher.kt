package app.feed

import app.relay.RelayPool
import app.repo.RelayListStore

/**
 * Sends the account's events to its relays and to the relays the addressed author reads (its
 * kept relay list, NIP-65), and gives the relay hint for an author's events.
 */
class OutboxPublisher(private val pool: RelayPool, private val relayLists: () -> RelayListStore) {
    /** The first write relay of [pubkey]'s kept relay list; null when none is kept. */
    fun relayHintFor(pubkey: String): String? = relayLists().getWriteRelays(pubkey)?.firstOrNull()

    /** Sends [message] (an EVENT frame) to every relay of the pool and to [pubkey]'s read relays. */
    fun publish(message: String, pubkey: String) {
        pool.sendToAll(message)
        val inbox = relayLists().getReadRelays(pubkey) ?: return
        pool.sendToRelays(inbox.filter { it !in pool.connections }, message)
    }
}

package app.feed

import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import app.relay.RelayPool

/**
 * Asks the relays for the authors' replaceable metadata in batches, one subscription per batch
 * name: "relay-lists" the relay lists (kind 10002), "dm-relays" the DM relays (kind 10050), any
 * other name the profiles (kind 0). The answers reach the stores with the pool's other events.
 */
class MetadataLoader(private val pool: RelayPool) {
    fun requestBatch(subscriptionId: String, pubkeys: List<String>) {
        if (pubkeys.isEmpty()) return
        val kind = when (subscriptionId) {
            "relay-lists" -> 10002
            "dm-relays" -> 10050
            else -> 0
        }
        pool.send(EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = listOf(kind), authors = pubkeys)))
    }
}

package app.nostr

import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.RelayListStore
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

/**
 * Sends a profile's subscriptions through the pool to the author's relays: its write relays for
 * its own events, its read relays for engagement with them. An author without a known relay list
 * is asked on every relay of the pool.
 */
class RelayClient(
    val pool: RelayPool,
    val relayLists: RelayListStore? = null,
) {
    private fun send(urls: List<String>?, message: String) {
        if (urls.isNullOrEmpty()) pool.send(message) else pool.sendToRelays(urls, message)
    }

    /** One REQ of [filter] under [subId], to [pubkey]'s write relays. */
    fun subscribe(subId: String, pubkey: String, filter: RelayFilter) {
        val req = buildJsonArray {
            add("REQ")
            add(subId)
            add(filter.toJson())
        }.toString()
        send(relayLists?.getWriteRelays(pubkey), req)
    }

    /**
     * Reactions (7), reposts (6), zaps (9735) and replies (1, 1111) of each author's events, in
     * chunks of 50 ids, sent to the author's read relays. The first chunk runs under [subId], the
     * others under "$subId-1", "$subId-2" ...; each id is added to [activeIds].
     */
    fun subscribeEngagement(subId: String, eventIdsByAuthor: Map<String, List<String>>, activeIds: MutableList<String>) {
        var index = 0
        for ((author, ids) in eventIdsByAuthor) {
            for (chunk in ids.distinct().chunked(50)) {
                val id = if (index == 0) subId else "$subId-$index"
                index++
                activeIds.add(id)
                val filters = listOf(
                    RelayFilter(kinds = listOf(7), eventIds = chunk),
                    RelayFilter(kinds = listOf(6), eventIds = chunk),
                    RelayFilter(kinds = listOf(9735), eventIds = chunk),
                    RelayFilter(kinds = listOf(1, 1111), eventIds = chunk),
                )
                val req = buildJsonArray {
                    add("REQ")
                    add(id)
                    filters.forEach { add(it.toJson()) }
                }.toString()
                send(relayLists?.getReadRelays(author), req)
            }
        }
    }
}

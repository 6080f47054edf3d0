package startup

import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reactions, reposts, zaps and deletions of a thread's events, asked for in batches: event ids
 * wait in pendingIds until the next batch, requestedIds keeps every id asked for once.
 */
class ThreadReactions {
    val pendingIds: MutableSet<String> = LinkedHashSet()
    val requestedIds: MutableSet<String> = HashSet()
    val subscriptionIds: MutableList<String> = ArrayList()
    var batchCounter: Int = 0
    val rootEvent = MutableStateFlow<NostrEvent?>(null)

    /** Authors whose reactions are not asked for while muted. */
    @Volatile
    var mutedPubkeys: Set<String> = emptySet()

    fun queue(eventIds: Collection<String>) {
        synchronized(pendingIds) { pendingIds.addAll(eventIds) }
    }

    /** Sends the batch's REQ to the pool, unless the thread's author is muted. */
    fun subscribe(pool: RelayPool, subscriptionId: String, filter: RelayFilter, authorPubkey: String?) {
        if (authorPubkey != null && authorPubkey in mutedPubkeys) return
        pool.sendRequest(JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId), filter.toJson())).toString())
    }

    /** Closes every batch subscription. */
    fun close(pool: RelayPool) {
        for (id in subscriptionIds) pool.closeSubscription(id)
        subscriptionIds.clear()
    }
}

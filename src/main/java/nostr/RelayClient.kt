package nostr

import app.nostr2.NostrEvent
import app.relay.RelayPool
import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.ConcurrentHashMap

/**
 * The startup tasks' view of the relay pool: waits for a subscription's events or its EOSE, closes
 * subscriptions, and keeps the newest created_at of the events it saw (the feed's high-water mark).
 */
class RelayClient(@JvmField val pool: RelayPool) {
    @Volatile
    private var highwaterMark: Long? = null

    /** The newest created_at seen, or null while no event arrived. */
    fun getHighwaterMark(): Long? = highwaterMark

    fun onEvent(event: NostrEvent) {
        synchronized(this) {
            val current = highwaterMark
            if (current == null || event.created_at > current) highwaterMark = event.created_at
        }
    }

    /** Waits until [count] events arrived on [subscriptionId], or its EOSE if that comes first. */
    suspend fun awaitEvents(subscriptionId: String, count: Int) {
        coroutineScope {
            val eose = async { pool.awaitEose(subscriptionId) }
            val events = async { pool.eventsFor(subscriptionId).take(count).collect { onEvent(it) } }
            select<Unit> {
                eose.onAwait { }
                events.onAwait { }
            }
            eose.cancel()
            events.cancel()
        }
    }

    suspend fun awaitEose(subscriptionId: String) {
        pool.awaitEose(subscriptionId)
    }

    /** Waits at most [timeoutMs] for the EOSE of [subscriptionId]. */
    suspend fun awaitEose(subscriptionId: String, timeoutMs: Long) {
        withTimeoutOrNull(timeoutMs) { pool.awaitEose(subscriptionId) }
    }

    fun closeSubscription(subscriptionId: String) {
        requests.remove(subscriptionId)
        pool.closeSubscription(subscriptionId)
    }

    /** The last REQ frame sent through this client per subscription id. */
    private val requests = ConcurrentHashMap<String, String>()

    /** Sends the REQ [subscriptionId] with [filters] to the pool's relays (replacing an earlier one of that id). */
    fun subscribe(subscriptionId: String, vararg filters: RelayFilter) {
        send(subscriptionId, EventBuilder.buildReq(subscriptionId, *filters))
    }

    /** As [subscribe], with a filter written out as JSON (for tags RelayFilter has no field for). */
    fun subscribeRaw(subscriptionId: String, filter: JsonObject) {
        send(subscriptionId, JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId), filter)).toString())
    }

    /**
     * Asks for [filters] of [authors] (each filter with these authors) under [subscriptionId]; with
     * [closeOnEose] the subscription closes once the relays sent their stored events (or 30 s).
     */
    fun subscribeToAuthors(subscriptionId: String, authors: List<String>, filters: List<RelayFilter>, closeOnEose: Boolean) {
        if (authors.isEmpty()) return
        subscribe(subscriptionId, *filters.map { it.copy(authors = authors) }.toTypedArray())
        if (closeOnEose) {
            pool.scope.launch {
                withTimeoutOrNull(30_000L) { pool.awaitEose(subscriptionId) }
                closeSubscription(subscriptionId)
            }
        }
    }

    /** Sends the last REQ of [subscriptionId] again; nothing when none went out through this client. */
    fun resubscribe(subscriptionId: String) {
        val message = requests[subscriptionId] ?: return
        pool.send(message)
    }

    private fun send(subscriptionId: String, message: String) {
        requests[subscriptionId] = message
        pool.send(message)
    }
}

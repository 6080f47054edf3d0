package app.nostr

import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.atomic.AtomicInteger

/**
 * One-shot queries through the relay pool: a query's REQ goes to the pool's relays, its events are gathered until
 * the first EOSE or [timeoutMs], and its subscription is closed again. The events reach the event store with the
 * pool's other events too.
 */
class NostrClient(private val pool: RelayPool, private val timeoutMs: Long = 8_000L) {
    private val queries = AtomicInteger()

    /** The events of [filter] the relays hold. */
    suspend fun query(filter: RelayFilter): List<NostrEvent> {
        val subId = "query-" + queries.incrementAndGet()
        val events = ArrayList<NostrEvent>()
        try {
            coroutineScope {
                val gathering = async { pool.eventsFor(subId).collect { synchronized(events) { events.add(it) } } }
                pool.send(EventBuilder.buildReq(subId, filter))
                withTimeoutOrNull(timeoutMs) { pool.awaitEose(subId) }
                gathering.cancel()
            }
        } finally {
            withContext(NonCancellable) {
                pool.send(JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subId))).toString())
            }
        }
        return synchronized(events) { events.distinctBy { it.id } }
    }

    /** The newest profile (kind 0) and contact list (kind 3) of [pubkey]. */
    suspend fun fetchProfileAndContacts(pubkey: String): List<NostrEvent> =
        query(RelayFilter(kinds = listOf(0, 3), authors = listOf(pubkey), limit = 2))
}

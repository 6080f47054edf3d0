package app.feed

import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.EventFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

/**
 * The event repository's fetcher ([app.repo.EventRepository2.eventFetcher]): asks the relay hints
 * and the pool's relays once for a profile, an event or an addressable event the repository lacks;
 * the answers reach the repository with the pool's other events. A lookup is not asked again until
 * [prune] (StartupCoroutine 12, every minute) forgets it, five minutes after it was asked.
 */
class LookupStore(
    private val pool: RelayPool,
    private val scope: CoroutineScope,
) : EventFetcher {
    /** When each lookup (by its key) was asked (ms). */
    private val asked = ConcurrentHashMap<String, Long>()

    override fun requestProfile(pubkey: String, relayHints: List<String>) {
        request("p:$pubkey", relayHints, RelayFilter(kinds = listOf(0), authors = listOf(pubkey), limit = 1))
    }

    override fun requestEvent(eventId: String, relayHints: List<String>) {
        request("e:$eventId", relayHints, RelayFilter(ids = listOf(eventId)))
    }

    override fun requestAddressable(kind: Int, author: String, dTag: String, relayHints: List<String>) {
        request("a:$kind:$author:$dTag", relayHints, RelayFilter(kinds = listOf(kind), authors = listOf(author), dTags = listOf(dTag), limit = 1))
    }

    /** How many lookups wait to be forgotten. */
    val size: Int get() = asked.size

    /** Forgets the lookups asked more than five minutes ago, so they can be asked again. */
    fun prune() {
        val cutoff = System.currentTimeMillis() - 300_000L
        asked.entries.removeIf { it.value < cutoff }
    }

    private fun request(key: String, relayHints: List<String>, filter: RelayFilter) {
        if (asked.putIfAbsent(key, System.currentTimeMillis()) != null) return
        val subscriptionId = "lookup-" + Integer.toHexString(key.hashCode())
        val message = EventBuilder.buildReq(subscriptionId, filter)
        relayHints.filter { it.startsWith("wss://") || it.startsWith("ws://") }.forEach { pool.send(it, message) }
        pool.send(message)
        scope.launch {
            // The subscription closes after the stored events came, or ten seconds.
            withTimeoutOrNull(10_000L) { pool.awaitEose(subscriptionId) }
            pool.closeSubscription(subscriptionId)
        }
    }
}

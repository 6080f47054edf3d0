package app.feed

import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.EventFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The event repository's fetcher ([app.repo.EventRepository2.eventFetcher]): asks the relays once
 * for a profile, an event or an addressable event the repository lacks; the answers reach the
 * repository with the pool's other events. Lookups asked within [BATCH_DELAY_MS] of each other go
 * out together as one subscription (profiles and ids in one filter each, at most [BATCH_SIZE]
 * lookups), to the pool's relays and to the relay hints they came with. A lookup is not asked
 * again until [prune] (StartupCoroutine 12, every minute) forgets it, five minutes after it was
 * asked.
 */
class LookupStore(
    private val pool: RelayPool,
    private val scope: CoroutineScope,
) : EventFetcher {
    /** When each lookup (by its key) was asked (ms). */
    private val asked = ConcurrentHashMap<String, Long>()

    private class Lookup(val filter: RelayFilter, val relayHints: List<String>)

    /** Lookups waiting for the next batch, by key. */
    private val pending = LinkedHashMap<String, Lookup>()
    private var flushScheduled = false
    private val batches = AtomicInteger()

    override fun requestProfile(pubkey: String, relayHints: List<String>) {
        request("p:$pubkey", relayHints, RelayFilter(kinds = listOf(0), authors = listOf(pubkey)))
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
        synchronized(pending) {
            pending[key] = Lookup(filter, relayHints)
            if (flushScheduled) return
            flushScheduled = true
        }
        scope.launch {
            delay(BATCH_DELAY_MS)
            flush()
        }
    }

    private fun flush() {
        val batch = synchronized(pending) {
            val taken = pending.entries.take(BATCH_SIZE).map { it.key to it.value }
            taken.forEach { pending.remove(it.first) }
            flushScheduled = pending.isNotEmpty()
            taken
        }
        if (flushScheduled) scope.launch { delay(BATCH_DELAY_MS); flush() }
        if (batch.isEmpty()) return
        val lookups = batch.map { it.second }
        val profiles = lookups.filter { it.filter.kinds == listOf(0) && it.filter.dTags == null }.flatMap { it.filter.authors ?: emptyList() }
        val ids = lookups.flatMap { it.filter.ids ?: emptyList() }
        val addressables = lookups.filter { it.filter.dTags != null }.map { it.filter }
        val filters = ArrayList<RelayFilter>()
        if (profiles.isNotEmpty()) filters.add(RelayFilter(kinds = listOf(0), authors = profiles.distinct()))
        if (ids.isNotEmpty()) filters.add(RelayFilter(ids = ids.distinct()))
        filters.addAll(addressables)
        val subscriptionId = "lookup-" + batches.incrementAndGet()
        val message = EventBuilder.buildReq(subscriptionId, *filters.toTypedArray())
        lookups.flatMap { it.relayHints }.distinct()
            .filter { (it.startsWith("wss://") || it.startsWith("ws://")) && it !in pool.connections }
            .forEach { pool.send(it, message) }
        pool.send(message)
        scope.launch {
            // The subscription closes after the stored events came, or ten seconds.
            withTimeoutOrNull(10_000L) { pool.awaitEose(subscriptionId) }
            pool.closeSubscription(subscriptionId)
        }
    }

    companion object {
        const val BATCH_DELAY_MS = 300L
        const val BATCH_SIZE = 200
    }
}

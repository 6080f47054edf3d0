package app.feed

import android.util.Log
import app.nostr2.RelayFilter
import kotlinx.coroutines.withContext

class FeedSubscription(
    private val host: FeedScorer,
    private val subId: String,
    private val since: Long,
    private val authors: List<String>,
    private val kinds: List<Int>,
    private val relayUrls: Set<String>
)
{
    var connectedCount: Int = 0

    suspend fun load()
    {
        val svc = host.service
        val count = host.relays.connectedCount.value
        // At least 2 EOSEs; for example 12 connected relays gives 2, and 20 gives 4 (20 percent,
        // truncated).
        val listAwait = maxOf(2, (count * 0.2).toInt())
        Log.d("RLC", "[FeedSub] list prefetch: awaiting $listAwait EOSEs (connected=$count)")
        // Snapshot taken before loading; it is not updated if relays connect or drop later.
        connectedCount = count

        // 1. Prefetch relay lists, waiting for EOSE from a share of the connected relays.
        svc.loadPageWithDefaults(
            subId = subId,
            expectEoseCount = listAwait,
            timeoutMs = 5000L
        )
        svc.subscribe(subId)
        Log.d("RLC", "[FeedSub] list relay-list prefetch done, now subscribing feed")

        // 2. Subscribe to feed events on a separate sub_id.
        val feedFilter = RelayFilter(
            FeedScorer.KIND_ADDR,
            since = since
        )
        val feedSub = host.outbox.subscribeByAuthors2(
            host.listSubId,
            authors,
            arrayOf(feedFilter),
            kinds,
            relayUrls
        )

        // Wait for 30% of the connected relays (at least 3) to send EOSE, but never for more
        // relays than the subscription was actually sent to.
        val feedAwait = maxOf(3, (count * 0.3).toInt()).coerceAtMost(feedSub.size.coerceAtLeast(1))
        Log.d("RLC", "[FeedSub] LIST awaiting $feedAwait/$count EOSEs")
        svc.loadPageWithDefaults(
            subId = host.listSubId,
            expectEoseCount = feedAwait
        )
        Log.d("RLC", "[FeedSub] LIST EOSE received, feed loaded")

        host.listLoaded.value = true
        host.feedLoaded.value = LoadState.Loaded
        host.cache.trim()
        host.refresh()
        host.prune()

        // load returns only after the profile fetch on the background context finishes.
        withContext(host.backgroundContext) { host.fetchIndexedProfiles() }
    }
}

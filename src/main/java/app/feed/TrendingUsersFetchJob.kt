/*
 * Connects to a fixed trending-users relay with retries, then loads one page while a launched job
 * gathers results. It reports failure, empty or loaded through the owner's result flow. Each wait
 * compares the owner's current epoch with the one given here and returns without touching either
 * flow once they differ.
 */
package app.feed

import app.nav.ScreenUtils
import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrendingUsersFetchJob(
    private val owner: ChatSession,
    private val epoch: Int,
    private val subId: String,
    private val filter: RelayFilter
) {
    suspend fun run(scope: CoroutineScope) {
        val loadingFlow = owner.trendingFlow
        val relayPool = owner.relayPool
        val statusFlow = owner.resultFlow
        val url = "wss://feeds.nostrarchives.com/users/upandcoming"
        var relayConnected = false
        var attempt = 0
        // Up to three attempts; each sends the request and waits up to five seconds for the relay
        while (attempt < 3) {
            if (owner.currentEpoch != epoch) return
            // Only retries reconnect and pause 1.5 s; the request is sent on every attempt,
            // whether or not the relay is connected yet.
            if (attempt > 0) { relayPool.connect(url); delay(1500) }
            val request = ScreenUtils.createEmptyList(subId, "subscriptionId")
            ScreenUtils.appendParsedUris("REQ", "element", request, subId, "element")
            RelayPool.send(relayPool, url, ScreenUtils.addAndFormat(filter, request, request), 24)
            // The worst case before failure is three 5 s waits plus two 1.5 s pauses, about 18 s.
            val deadline = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < deadline) {
                if (owner.currentEpoch != epoch) return
                if (relayPool.isConnected(url)) { relayConnected = true; break }
                delay(200)
            }
            if (relayConnected) break
            attempt++
        }
        if (!relayConnected) {
            statusFlow.value = ConnectionFailed("Failed to connect to trending users relay")
            loadingFlow.value = false
            return
        }
        statusFlow.value = TrendingLoading
        val collected = mutableListOf<TrendingUser>()
        val seen = LinkedHashSet<String>()
        // The job gathers results only while loadPageWithDefaults is running and is cancelled as
        // soon as that call returns.
        val job = scope.launch(block = PreviewLoadContinuation(owner, subId, epoch, seen, collected))
        owner.service.loadPageWithDefaults(subId, 1)
        job.cancel()
        if (owner.currentEpoch != epoch) return
        if (collected.isEmpty()) statusFlow.value = TrendingEmpty else statusFlow.value = TrendingLoaded
        loadingFlow.value = false
    }
}

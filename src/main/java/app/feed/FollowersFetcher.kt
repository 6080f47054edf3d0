/*
 * Requests kind-0 events by one author from a fixed relay URL and stores each new one on the view
 * model as latestFollower. A collector coroutine filters the pool's event stream by subscription
 * id and generation and skips repeated event ids. fetch sends the request with retries, waits for
 * end of stored events, then cancels the collector and closes the subscription. Every exit path
 * resets followersLoading to false, and any pinsPage change away from generation aborts the work.
 */
package app.feed

import app.nostr2.RelayFilter
import app.relay.RelayEvent
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.LinkedHashSet

internal class FollowersFetcher(
    private val pubkey: String,
    private val context: ProfileViewModel,
    private val generation: Int,
    private val relay: RelayPool,
    private val subscriptionId: String,
) {
    suspend fun fetch(scope: CoroutineScope) {
        val opens = context.followersLoading
        val filt = RelayFilter(kinds = listOf(0), authors = listOf(pubkey), limit = 500)
        val url = "wss://feeds.nostrarchives.com/profiles/followers"

        val seen = LinkedHashSet<String>()
        // Started before the REQ goes out; UNDISPATCHED runs it at once up to its first
        // suspension, so it is already collecting when the request is sent.
        val collector = scope.launchCollector(relay, subscriptionId, context, generation, seen)

        // Send the request and wait for the relay, up to three attempts
        var connected = false
        var attempt = 0
        while (attempt < 3) {
            if (context.pinsPage != generation) {
                collector.cancel(null)
                opens.value = false
                return
            }
            // Attempt 0 sends at once, and later attempts reconnect and pause 1.5 s first. Each
            // attempt polls for up to 5 s, so giving up takes about 3×5 + 2×1.5 = 18 s.
            if (attempt > 0) { relay.reconnect(url); delay(1500) }
            relay.send(url, listOf("REQ", subscriptionId, filt))
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                // Checked on every 200 ms poll, so a page change ends the wait before the
                // deadline.
                if (context.pinsPage != generation) {
                    collector.cancel(null)
                    opens.value = false
                    return
                }
                if (relay.isConnected(url)) { connected = true; break }
                delay(200)
            }
            if (connected) break
            attempt++
        }
        if (!connected) {
            collector.cancel(null)
            opens.value = false
            return
        }

        val syncEngine = context.syncEngine
        if (syncEngine != null) {
            // No outer timeout wraps this path, unlike the fallback below.
            syncEngine.awaitEose(subscriptionId, 1)
        } else {
            // Without a sync engine, wait at most 15 seconds for the subscription
            withTimeoutOrNull(15_000L) { relay.awaitEose(subscriptionId) }
        }
        // The collector is cancelled before the subscription is closed, and the loading flag is
        // cleared last.
        collector.cancel(null)
        relay.closeSubscription(subscriptionId)
        opens.value = false
    }

    private fun CoroutineScope.launchCollector(relay: RelayPool, subscriptionId: String, context: ProfileViewModel, generation: Int, seen: LinkedHashSet<String>): Job =
        launch(start = CoroutineStart.UNDISPATCHED) {
            relay.events.collect {
                if (it is RelayEvent) {
                    if (it.subscriptionId != subscriptionId) return@collect
                    if (context.pinsPage != generation) return@collect
                    // seen.add returns false for an id already recorded, so a repeated event never
                    // replaces latestFollower.
                    if (seen.add(it.event.id)) { context.latestFollower = it.event }
                }
            }
        }
}

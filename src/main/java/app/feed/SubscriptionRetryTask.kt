package app.feed

import app.nostr2.RelayFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

/**
 * Subscribes to trending events on [relayUrl], making up to 3 attempts and waiting up to 5 s per attempt
 * for the relay connection. If every attempt fails, a [Failure] is set on [ChatSession.trendingState].
 * On success, loads the first page, refreshes the trending state and runs [IndexedFetchJob].
 * Stops as soon as the session's generation no longer matches [generation].
 */
internal class SubscriptionRetryTask(
    private val client: ChatSession,
    private val generation: Int,
    private val relayUrl: String,
    private val subscriptionId: String,
    private val filter: RelayFilter
) {
    suspend fun run() {
        val pool = client.relayPool
        val maxAttempts = 3
        var connected = false
        var attempt = 0

        while (attempt < maxAttempts) {
            // A newer generation ends the task quietly, without setting Failure.
            if (client.generation != generation) return

            if (attempt > 0) {
                // Retries drop the previous connection and wait 1.5 s before resending REQ; the
                // first attempt sends at once.
                pool.disconnect(relayUrl)
                delay(1500L)
            }

            pool.send(relayUrl, buildJsonArray {
                add("REQ")
                add(subscriptionId)
                add(filter.toJsonElement())
            })
            // Connection is polled every 200 ms for 5 s. The worst case is 3 × 5 s plus 2 × 1.5 s,
            // about 18 s, before Failure is set.
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                if (client.generation != generation) return
                if (pool.isConnected(relayUrl)) {
                    connected = true
                    break
                }
                delay(200L)
            }

            // connected is set only by the break above, so a timed-out attempt falls through to
            // the next retry.
            if (connected) break
            attempt++
        }

        if (!connected) {
            client.trendingState.value = Failure("Failed to connect to trending relay")
            return
        }

        client.loader.updateAndLoadPage(subscriptionId, 1)
        client.subscribeTrending()
        client.refreshTrending()
        withContext(client.backgroundContext, IndexedFetchJob(client = client))
    }
}

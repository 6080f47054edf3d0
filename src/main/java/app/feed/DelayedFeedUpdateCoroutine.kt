/*
 * Runs one feed refresh through feedManager, first suspending 500 ms unless immediate, and passes
 * the lastRefresh value read just before the call as the timestamp.
 */
package app.feed

import app.relay.RelayPool
import app.repo.EventRepository2
import kotlinx.coroutines.delay

class DelayedFeedUpdateCoroutine(
    private val immediate: Boolean,
    private val feedManager: DmSource,
    private val feedId: String,
    private val filterSpec: RelayPool,
    private val feedState: EventRepository2,
) {
    suspend fun run() {
        if (!immediate) delay(500)
        val timestamp = feedManager.lastRefresh
        feedManager.refresh(feedId, filterSpec, feedState, timestamp)
    }
}

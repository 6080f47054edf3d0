package app.feed

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Counts down the pending EOSEs of [subId] on [ChatSession.countFlow], then
 * closes the main subscription and calls [ChatSession.onFeedReady].
 */
suspend fun runEoseCooldown(eoseCount: Int, feed: ChatSession, subId: String) {
    val countState = feed.countFlow
    // Tick down the countdown while waiting for EOSEs
    var remaining = eoseCount
    while (remaining > 0) {
        countState.value = FeedCountFlow.Cooldown(remaining)
        delay(1_000)
        // The count is re-read from the tracker each second, so it can fall by more than one per
        // tick.
        remaining = feed.eoseTracker.pendingEoses(subId)
    }
    // All EOSEs received
    countState.value = FeedCountFlow.WaitComplete

    // Close the main feed subscription
    feed.subscriptionHandle.close()

    feed.onFeedReady()
}

/**
 * Waits for part of the engagement subscription's EOSEs, then removes
 * [subId] from the active subscriptions.
 */
suspend fun awaitEngagementEoses(eoseCount: Int, feed: ChatSession, subId: String) {
    // For example, 20 expected gives max(3, 6) = 6, and 2 expected gives 3 capped to 2. eoseCount
    // must be at least 1, or coerceIn gets the empty range 1..0 and throws.
    val engageExpected = eoseCount
    // 30% of the expected EOSEs, at least 3, kept within 1..expected
    val engageThreshold = maxOf(3, (engageExpected * 0.3).toInt()).coerceIn(1, engageExpected)

    Log.d("RLC", "[FeedSub] awaiting $engageThreshold/$engageExpected EOSEs for $subId")

    feed.service.loadPageWithDefaults(subId, engageThreshold, 8_000L)

    // Drop the engagement subscription from the active ones
    feed.activeSubs.remove(subId)

    Log.d("RLC", "[FeedSub] engagement EOSE received for $subId")
}

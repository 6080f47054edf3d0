package app.feed

import kotlinx.coroutines.flow.first

/**
 * first throws NoSuchElementException if the updates flow completes before any update matches.
 */
class DispatchFeedCoroutine(
    private val variant: Int, // 0 selects match mode 1, anything else mode 2
    private val viewModel: FeedViewModel,
    private val tag: String,
) {
    // Suspends until the pool emits an update matching the tag in the selected mode.
    suspend fun run() = viewModel.relayPool.updates.first { update ->
        update.matches(
            tag,
            if (variant == 0) 1 else 2
        )
    }
}

package app.repo

import app.feed.FlagSuspendLambda
import app.nostr2.DefaultRequest
import kotlinx.coroutines.flow.first

/**
 * Mode is fixed at construction, so each instance always takes the same branch.
 */
class DelayedTask(
    private val mode: Int,
    private val owner: NoteFeed,
) {

    // Mode 0 waits for the first matching state; any other mode runs the request with a 10 s timeout.
    suspend operator fun invoke(): Any? = when (mode) {
        0 -> owner.loadState.first(FlagSuspendLambda(2, 5, null))
        else -> owner.requestWithTimeout(DefaultRequest, 10_000L)
    }

}

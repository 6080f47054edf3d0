package app.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.feed.VisibilityState
import app.nostr2.Signer

/**
 * The `onDispose` of the feed screen's dialog effect: when the screen leaves the composition the
 * dialog it opened ([dialogState]) closes. The visibility state, feed and signer it was opened
 * with stay as they are.
 */
class FeedEffectDisposer(
    val visibility: VisibilityState,
    val feed: FeedViewModel4,
    val signer: Signer,
    private val dialogState: MutableState<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        dialogState.value = null
    }
}

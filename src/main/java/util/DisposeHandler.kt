package util

import androidx.compose.runtime.DisposableEffectResult
import app.feed.FeedViewModel4

/**
 * The result of a DisposableEffect on the feed's view model (app.wallet.ui.ActionHandler kind 5
 * returns it with [kind] 2). No file of the tree builds that ActionHandler kind, so what leaving
 * the effect did is not known: it does nothing.
 */
class DisposeHandler(val viewModel: FeedViewModel4, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

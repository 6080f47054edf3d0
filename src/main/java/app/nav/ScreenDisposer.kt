package app.nav

import androidx.compose.runtime.DisposableEffectResult
import app.feed.FeedViewModel4

/**
 * What FeedCallback's DisposableEffect kinds return. Kind 1: the screen that marked itself active
 * (FeedCallback kind 6) is no longer shown.
 */
class ScreenDisposer(val viewModel: FeedViewModel4, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            else -> viewModel.screenState.isActive = false
        }
    }
}

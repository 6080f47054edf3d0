package effects

import androidx.compose.runtime.DisposableEffectResult
import ui.EmojiPickerCallbacks

/**
 * What the compiled screens' DisposableEffects return, picked by kind. Kind 1: the emoji picker's
 * removal callback (set when the effect started, app.nav.FeedCallback kind 15) is dropped again.
 */
class DisposableResult(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            else -> EmojiPickerCallbacks.onRemoveEmoji = null
        }
    }
}

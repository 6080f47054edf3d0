package loading

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/** Sets the state true once emoji loading ends (either way), so text measured before is redrawn. */
class LoadObserver(val state: MutableState<Boolean>, val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() { state.value = true }
    override fun onFailed(throwable: Throwable?) { state.value = true }
}

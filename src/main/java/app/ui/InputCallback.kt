package app.ui

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * A text callback over the clipboard (WalletContent2's payment details): kind 1 copies the text
 * it gets.
 */
class InputCallback(@JvmField val clipboard: ClipboardManager, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        when (kind) {
            else -> clipboard.setText(AnnotatedString(text as String))
        }
    }
}

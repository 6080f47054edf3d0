package app.ui.screen

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * The copy button of the key's QR dialog (kind 12, the only one): puts [text] on the clipboard.
 * ContentLambda imports it under the name ClipboardAction; app.wallet.ui's class of that name
 * copies through a Context and shows a toast.
 */
class ClipboardCopyAction(
    private val kind: Int,
    private val text: String,
    private val clipboard: ClipboardManager,
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
    }
}

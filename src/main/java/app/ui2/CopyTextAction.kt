package app.ui2

import androidx.compose.ui.text.AnnotatedString

/**
 * Puts [text] on the clipboard (a copy button's click). KeyQrContent builds kind 5 for the npub
 * and kind 6 for the hex key; both copy the text as it is.
 */
class CopyTextAction(val kind: Int, val text: String, val clipboard: r2.c1_2) : Function0<Unit> {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
    }
}

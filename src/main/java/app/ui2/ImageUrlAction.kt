package app.ui2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** The full-screen image viewer's URL button (kind 0): copies the image's [url] to the clipboard. */
internal class ImageUrlAction(
    private val kind: Int,
    private val url: String,
    private val clipboard: ClipboardManager,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> clipboard.setText(AnnotatedString(url))
            else -> throw UnsupportedOperationException("ImageUrlAction $kind")
        }
    }
}

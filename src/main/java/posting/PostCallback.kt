package posting

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.feed.Analytics
import model.MediaServer

/** One-argument callbacks of the compose screen (ProfileComponents.postComposerScreen), chosen by [kind]. */
class PostCallback(
    private val viewModel: Analytics,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The alt text dialog's save: the text becomes the alt text of the media being
            // described (first: its URL), and the dialog closes.
            10 -> {
                viewModel.setAltText(first as String, arg as String)
                (second as MutableState<Any?>).value = null
            }
            // The media picker's result: the picked files are uploaded (first: the context,
            // second: the signer that authorizes the upload).
            else -> {
                val uris = when (arg) {
                    null -> emptyList()
                    is Uri -> listOf(arg)
                    is List<*> -> arg.filterIsInstance<Uri>()
                    else -> emptyList()
                }
                viewModel.uploadMedia(first as Context, uris, second as MediaServer?)
            }
        }
        return Unit
    }
}

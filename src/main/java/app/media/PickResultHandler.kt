package app.media

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.feed.ComposeViewModel
import app.feed.FeedViewModel4
import app.nav.uploadImage
import app.nostr.IllegalBranchException
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A picked media file's result handler; [kind] selects where it goes. Kind 1 is the relay group
 * room's attachment: the picked image is uploaded to the account's Blossom servers while the
 * room's input shows it is loading, and its URL lands in [picked] (the room sends it with the next
 * message); a failed upload leaves an error on the input. No pick (null) does nothing.
 */
class PickResultHandler(
    val scope: CoroutineScope,
    val context: Context,
    val viewModel: FeedViewModel4,
    val signer: Signer?,
    val input: ComposeViewModel,
    val picked: MutableState<String?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> {
                val uri = result as Uri? ?: return
                input.loadingState.value = true
                scope.launch {
                    viewModel.uploadImage(context, uri, signer) { url ->
                        input.loadingState.value = false
                        if (url.isEmpty()) input.errorState.value = "Upload failed" else picked.value = url
                    }
                }
            }
            else -> throw IllegalBranchException(kind)
        }
    }
}

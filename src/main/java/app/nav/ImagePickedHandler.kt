package app.nav

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The relay group details' picture picker result: the picked image is remembered in [picked] and
 * uploaded to the account's Blossom servers; its URL waits in the group rooms' state
 * (pickedPictureUrl) until the details screen sets it as the group's picture. No pick (null)
 * leaves everything as it is.
 */
class ImagePickedHandler(
    val animatedScope: AnimatedContentScope,
    val scope: CoroutineScope,
    val picked: MutableState<Uri?>,
    val context: Context,
    val viewModel: FeedViewModel4,
    val signer: Signer?,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as Uri? ?: return
        picked.value = uri
        scope.launch {
            viewModel.uploadImage(context, uri, signer) { url ->
                viewModel.groupRooms.pickedPictureUrl.value = url.ifEmpty { null }
            }
        }
    }
}

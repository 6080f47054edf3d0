/*
 * Uploads each content URI in order through the view model's user list store, showing progress in
 * uploadingState and passing each returned URL to onUploaded, then sets the state to null.
 */
package app.nav

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.MutableState
import feed.FeedViewModel
import app.nostr2.Signer
import kotlin.coroutines.cancellation.CancellationException

suspend fun uploadFiles(uris: List<Uri>, context: Context, viewModel: FeedViewModel, signer: Signer, uploadingState: MutableState<String?>, onUploaded: (String) -> Unit) {
    var index = 0
    for (uri in uris) {
        index++
        val count = uris.size
        try {
            // With three URIs the second shows "Uploading 2/3..."; a single URI shows no count.
            uploadingState.value = if (count > 1) "Uploading $index/$count..." else "Uploading..."
            // A URI with no stream is skipped.
            val inputStream = context.contentResolver.openInputStream(uri) ?: continue
            val bytes = inputStream.use { it.readBytes() }
            val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
            // The extension is looked up but not used
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val url = viewModel.userListStore.uploadBytes(bytes, mimeType, signer)
            onUploaded(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed file is skipped and the next one is uploaded
            continue
        }
    }
    uploadingState.value = null
}

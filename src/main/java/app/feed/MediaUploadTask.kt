package app.feed

import android.content.ContentResolver
import android.net.Uri
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.BlobUploader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import store.BackupStore

/**
 * The media picker's upload: each picked file ([uris], content:// URIs read through [resolver])
 * goes to the account's Blossom servers signed by [signer], and its URL joins the composer's
 * gallery. The status line counts the files; the first failure stops the rest and is shown as
 * the error. [relayPool] is the composer's (the upload itself talks to the media servers only).
 */
class MediaUploadTask(
    private val uris: List<Any?>,
    private val viewModel: MediaUploadViewModel,
    private val resolver: ContentResolver,
    private val signer: Signer,
    private val relayPool: RelayPool,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val count = uris.size
        try {
            uris.forEachIndexed { i, any ->
                val uri = any as Uri
                viewModel.uploadStatus.value = if (count > 1) "Uploading ${i + 1}/$count..." else "Uploading..."
                val mimeType = resolver.getType(uri) ?: "application/octet-stream"
                val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                    ?: throw IllegalStateException("Cannot read the picked file")
                val store = BackupStore(viewModel.getApplication(), signer.getPublicKey())
                val url = BlobUploader(bytes, signer, store, mimeType).upload()
                viewModel.galleryMedia.value = viewModel.galleryMedia.value + url
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.errorMessage.value = e.message ?: "Upload failed"
        } finally {
            viewModel.uploadStatus.value = null
        }
    }
}

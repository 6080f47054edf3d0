package app.nav

import app.feed.FeedViewModel4
import app.repo.BlobUploader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import store.BackupStore

/**
 * The custom emoji screen's upload (bytes, MIME type, result callback): the bytes go to the
 * account's Blossom servers in [scope]; the callback gets the URL, or null when no server took them.
 */
class ScopedViewModelCallback(val scope: CoroutineScope, val viewModel: FeedViewModel4) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val bytes = p1 as ByteArray
        val mimeType = p2 as String
        val onResult = p3 as (String?) -> Unit
        scope.launch {
            val url = try {
                BlobUploader(bytes, viewModel.signer, BackupStore(viewModel.getApplication(), viewModel.keyManager.currentPubkey()), mimeType).upload()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            onResult(url)
        }
        return Unit
    }
}

package app.feed

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import app.nostr2.Signer
import app.repo.BlobUploader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import store.BackupStore
import store.WalletStore
import viewmodel.BackupFileType

/**
 * One image import of [BackupViewModel2]: reads the picked image, uploads it to the account's
 * Blossom servers and puts its URL into the profile's picture (password) or banner (invoice)
 * field, and into result. Busy is set while it runs; a failure leaves its message in error.
 */
class ConnectionTask(
    private val viewModel: BackupViewModel2,
    private val type: ImportCallback?,
    private val resolver: ContentResolver?,
    private val uri: Uri,
    private val signer: Signer?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        if (resolver == null) return
        val busy = viewModel.busyFlow as MutableStateFlow<Boolean>
        val error = viewModel.errorFlow as MutableStateFlow<String?>
        busy.value = true
        error.value = null
        try {
            val data = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } }
                ?: throw IllegalStateException("Could not read the image")
            val mimeType = resolver.getType(uri) ?: "image/jpeg"
            val app = viewModel.getApplication<Application>()
            val url = BlobUploader(data, signer, BackupStore(app, WalletStore(app).currentPubkey()), mimeType).upload()
            val field = when (type) {
                BackupFileType.PICTURE -> viewModel.passwordFlow
                BackupFileType.BANNER -> viewModel.invoiceFlow
                null -> null
            }
            (field as MutableStateFlow<String>?)?.value = url
            (viewModel.resultFlow as MutableStateFlow<String?>).value = url
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Upload failed"
        } finally {
            busy.value = false
        }
    }
}

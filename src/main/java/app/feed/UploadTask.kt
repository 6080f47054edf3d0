/*
 * Sends each chosen file, in order, as an encrypted message. GIFs are prepared and other images
 * compressed off the main thread, then dimensions are probed and the data is encrypted and
 * uploaded. Progress text goes to the client's uploadState, which is cleared at the end in every
 * case. The first failure stops the remaining files and puts its message in statusState.
 */
package app.feed

import android.content.ContentResolver
import android.net.Uri
import app.nostr2.Signer
import app.relay.RelayPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadTask(
    private val uris: List<Uri>,
    private val manager: DmClient,
    private val resolver: ContentResolver,
    private val signer: Signer,
    private val relayPool: RelayPool
) {
    suspend fun run() {
        val state = manager.uploadState
        val totalFiles = uris.size
        try {
            for ((index, uri) in uris.withIndex()) {
                val fileNum = index + 1
                // With three files, the second shows "Encrypting & uploading 2/3..."; a single
                // file gets no counter.
                state.value = if (totalFiles > 1) {
                    "Encrypting & uploading $fileNum/$totalFiles..."
                } else {
                    "Encrypting & uploading..."
                }

                val stream = resolver.openInputStream(uri)
                    ?: throw Exception("Cannot read file")

                val rawData = stream.use { it.readBytes() }
                // An unknown type falls back to a generic binary type, so the file is uploaded
                // unchanged.
                val sourceMime = resolver.getType(uri) ?: "application/octet-stream"

                val (data, mime, _) = if (sourceMime == "image/gif") {
                    val application = manager.application()
                    withContext(Dispatchers.Default) {
                        prepareGif(rawData, application)
                    }
                } else if (sourceMime.startsWith("image/")) {
                    val r = withContext(Dispatchers.Default) {
                        compressImage(sourceMime, rawData, 1920, 82)
                    }
                    Triple(r.data, r.mimeType, r.metadata)
                } else {
                    Triple(rawData, sourceMime, "")
                }

                val dims = manager.probeMediaDimensions(data, mime)

                val encrypted = manager.signerRepository.encryptAndUpload(data, signer)
                manager.sendEncryptedMessage(encrypted, mime, dims, data.size.toLong(), relayPool, signer)
            }
        } catch (e: Exception) {
            manager.statusState.value = "Upload failed: ${e.message}"
        }
        state.value = null
    }
}

/*
 * Uploads a byte blob to a series of blob servers and returns the result of the first upload that
 * succeeds. It hashes the data with SHA-256 and builds a media-action authorization header from
 * the hex hash. That header and a callback that builds an upload-action header on demand go to
 * uploadToServer for each server. Both headers come from the signer when one is given; otherwise
 * they come from a kind-24242 event signed with the key store's keypair.
 */
package app.repo

import app.nostr.HexCodec
import app.nostr2.AuthAction
import app.nostr2.BlossomAuth
import app.nostr2.NostrEvent
import app.nostr2.Signer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest

class BlobUploader(
    private val data: ByteArray,
    private val signer: Signer?,
    private val uploadClient: Listener,
    private val mimeType: String
) {
    suspend fun upload(): String {
        val hash = MessageDigest.getInstance("SHA-256")
        val sha256Hex = HexCodec.toHex(hash.digest(data))

        // With no signer and no stored keypair, this throws IllegalStateException before any
        // network call is made.
        val authHeader = if (signer != null) {
            BlossomAuth.upload(signer, sha256Hex, AuthAction.MEDIA)
        } else {
            val kp = uploadClient.keyStore.getKeypair() ?: throw IllegalStateException("Not logged in")
            val authEvent = NostrEvent.createSigned(
                kp.privkey,
                kp.pubkey,
                24242,
                "Upload",
                BlossomAuth.buildTags(sha256Hex, AuthAction.MEDIA)
            )
            BlossomAuth.toHeader(authEvent)
        }

        // Upload-action auth header, built on first use and reused afterwards
        var uploadAuthHeader: String? = null
        // The result is cached in uploadAuthHeader, so the upload-action event is signed at most
        // once per upload call, however many servers invoke the callback.
        suspend fun uploadAuth(): String {
            uploadAuthHeader?.let { return it }
            val header = if (signer == null) {
                val kp = uploadClient.keyStore.getKeypair() ?: throw IllegalStateException("Not logged in")
                BlossomAuth.toHeader(
                    NostrEvent.createSigned(
                        kp.privkey,
                        kp.pubkey,
                        24242,
                        "Upload",
                        BlossomAuth.buildTags(sha256Hex, AuthAction.UPLOAD)
                    )
                )
            } else {
                BlossomAuth.upload(signer, sha256Hex, AuthAction.UPLOAD)
            }
            uploadAuthHeader = header
            return header
        }

        val mediaType = mimeType.toMediaType()
        val body = data.toRequestBody(mediaType)
        // trimEnd means a configured entry with a trailing slash also matches this rewrite.
        val servers = uploadClient.serverUrls().map { server ->
            if (server.trimEnd('/').equals("https://nostr.build", ignoreCase = true)) "https://blossom.band" else server
        }
        // distinct keeps first occurrences, so the two fixed servers are always tried first, and a
        // configured copy of either is not tried again.
        val allServers = (listOf("https://blossom.primal.net", "https://blossom.nostr.build") + servers).distinct()

        var lastError: Exception? = null
        // Every attempt reuses the same request body. An Exception from one server moves the loop
        // on to the next, and the last one caught is rethrown after all servers fail.
        for (server in allServers) {
            try {
                return uploadClient.uploadToServer(server, body, authHeader, mimeType, sha256Hex) { uploadAuth() }
            } catch (e: Exception) {
                lastError = e
            }
        }
        throw lastError ?: Exception("Upload failed: no servers available")
    }
}

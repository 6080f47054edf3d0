package media

import http.HttpClients
import kotlinx.coroutines.CoroutineScope
import nostr.EncryptedMedia
import nostr.MediaHttp
import util.bytesToHex
import util.hexToBytes
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation

/**
 * Downloads and opens an encrypted DM file ([kind] 11, as app.coroutines.CoroutineTask 11 does):
 * at most 25 MiB, the ciphertext's SHA-256 checked, AES-GCM decrypted, the plaintext's SHA-256
 * checked (a blank expected hash skips its check). Throws with the reason when any step fails.
 */
class ImageDecryptTask(
    private val media: EncryptedMedia,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        val response = MediaHttp.open(HttpClients.client, media.url, null, 12)
            ?: throw Exception("Blocked or invalid media URL")
        val bytes = response.use {
            if (!it.isSuccessful) throw Exception("HTTP " + it.code)
            MediaHttp.readBody(it.body, 26214400) ?: throw Exception("Media too large or empty")
        }
        if (media.encryptedSha256.isNotBlank()) {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            if (!bytesToHex(digest).equals(media.encryptedSha256, ignoreCase = true)) throw Exception("Encrypted media hash mismatch")
        }
        val rawKey = hexToBytes(media.keyHex)
        val plain = try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(rawKey, "AES"), GCMParameterSpec(128, hexToBytes(media.nonceHex)))
            cipher.doFinal(bytes)
        } finally {
            rawKey.fill(0)
        }
        if (media.sha256.isNotBlank()) {
            val digest = MessageDigest.getInstance("SHA-256").digest(plain)
            if (!bytesToHex(digest).equals(media.sha256, ignoreCase = true)) throw Exception("Decrypted media hash mismatch")
        }
        return plain
    }
}

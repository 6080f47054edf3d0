/*
 * Turns a key pair into the AES key, then encrypts and decrypts message content with it. encrypt
 * draws a new IV for each message and appends it to the content, and decrypt splits the content to
 * read the IV back, so both sides need only the shared secret.
 */
package app.nostr

import app.nostr2.ParserException
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * NIP-04 direct messages: AES-256-CBC with the x coordinate of the ECDH point as key; the content
 * is base64(ciphertext) + "?iv=" + base64(iv).
 */
object Nip04 {
    private val random = SecureRandom()

    fun computeSharedSecret(privkey: ByteArray, pubkey: ByteArray): ByteArray =
        ParserException.sharedX(privkey, pubkey)

    fun encrypt(plaintext: String, sharedSecret: ByteArray): String {
        // A new 16-byte IV, the AES block size, is drawn for each call, so the same text sent
        // twice gives different ciphertexts.
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(sharedSecret, "AES"), IvParameterSpec(iv))
        val ct = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        val b64 = Base64.getEncoder()
        return b64.encodeToString(ct) + "?iv=" + b64.encodeToString(iv)
    }

    fun decrypt(content: String, sharedSecret: ByteArray): String {
        val parts = content.split("?iv=")
        // Content without exactly one "?iv=" marker fails here with IllegalArgumentException,
        // before any decryption.
        require(parts.size == 2) { "not a NIP-04 payload" }
        val b64 = Base64.getDecoder()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(sharedSecret, "AES"), IvParameterSpec(b64.decode(parts[1])))
        return String(cipher.doFinal(b64.decode(parts[0])), Charsets.UTF_8)
    }
}

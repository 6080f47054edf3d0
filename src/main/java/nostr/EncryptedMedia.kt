package nostr

/**
 * An encrypted file that a direct message points at (NIP-17 file message): its [url], the
 * AES-GCM key and nonce in hex, and the SHA-256 of the plaintext ([sha256]) and of the
 * downloaded ciphertext ([encryptedSha256]), either blank when the message gives none.
 * app.coroutines.CoroutineTask kind 11 downloads, checks and decrypts it.
 */
data class EncryptedMedia(
    val url: String,
    val keyHex: String,
    val nonceHex: String,
    val sha256: String,
    val encryptedSha256: String,
)

package app.repo

/** Encrypted upload with hashes and key material. */
data class EncryptedUploadResult(
    val url: String,
    val keyHex: String,
    val nonceHex: String,
    val originalSha256Hex: String,
    val encryptedSha256Hex: String,
    val originalSize: Long,
)

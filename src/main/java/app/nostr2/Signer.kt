package app.nostr2

/**
 * Signs events and encrypts/decrypts NIP-44 payloads for one account: the local key
 * ([LocalKeySigner]) or an external signer.
 */
interface Signer {
    /** The account's public key in hex. */
    val publicKeyEncoded: String

    suspend fun createSignedEvent(
        kind: Int,
        content: String,
        tags: List<List<String>>,
        createdAt: Long = System.currentTimeMillis() / 1000,
    ): NostrEvent?

    suspend fun encryptMessage(plaintext: String, recipientPubkeyEncoded: String): String

    suspend fun decryptMessage(encryptedMessage: String, senderPubkeyEncoded: String): String?

    fun getPublicKey(): String = publicKeyEncoded

    /** The account's public key in hex, under the names the flow collectors use. */
    fun pubkey(): String = publicKeyEncoded

    fun publicKey(): String = publicKeyEncoded

    suspend fun encrypt(plaintext: String, pubkeyHex: String): String = encryptMessage(plaintext, pubkeyHex)

    suspend fun decrypt(payload: String, pubkeyHex: String): String =
        decryptMessage(payload, pubkeyHex) ?: throw SignerException("decryption failed")
}

/*
 * Signs events and encrypts or decrypts messages with a key pair held in memory. Event signing
 * passes both keys straight to NostrEvent. Encryption and decryption each hex-decode the other
 * party's public key, derive a shared secret from it and the private key through ParserException,
 * and hand that secret to the matching cipher call.
 */
package app.nostr2

import app.nostr.HexCodec

class LocalKeySigner(private val privkey: ByteArray, private val pubkey: ByteArray) : Signer {

    /**
     * Hex-encoded once, at construction.
     */
    override val publicKeyEncoded: String = HexCodec.encode(pubkey)

    /**
     * Any null from NostrEvent is returned unchanged to the caller.
     */
    override suspend fun createSignedEvent(
        kind: Int,
        content: String,
        tags: List<List<String>>,
        createdAt: Long,
    ): NostrEvent? = NostrEvent.createSignedEvent(privkey, pubkey, kind, content, tags, createdAt)

    override suspend fun encryptMessage(
        plaintext: String,
        recipientPubkeyEncoded: String,
    ): String {
        val recipientPubkey = HexCodec.decode(recipientPubkeyEncoded)
        val sharedSecret = ParserException.computeSharedSecret(privkey, recipientPubkey)
        return ParserException.encrypt(plaintext, sharedSecret)
    }

    override suspend fun decryptMessage(
        encryptedMessage: String,
        senderPubkeyEncoded: String,
    ): String? {
        val senderPubkey = HexCodec.decode(senderPubkeyEncoded)
        val sharedSecret = ParserException.computeSharedSecret(privkey, senderPubkey)
        return ParserException.decrypt(encryptedMessage, sharedSecret)
    }
}

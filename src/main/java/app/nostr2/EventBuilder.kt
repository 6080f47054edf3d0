/*
 * Builds what the client sends to relays: REQ frames from filters, and NIP-17 messages and
 * reactions that GiftWrap wraps. The byte-key overloads put the keys into a LocalKeySigner and
 * hex-encode the recipient. They then take the same path as the signer overloads, so local keys
 * and other signers produce events the same way.
 */
package app.nostr2

import app.nostr.HexCodec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** Frames the client sends to relays, and gift-wrapped direct messages and reactions (NIP-17, NIP-59). */
object EventBuilder {
    /** ["REQ", subscriptionId, filter...]. */
    fun buildReq(subscriptionId: String, vararg filters: RelayFilter): String =
        JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId)) + filters.map { it.toJson() }).toString()

    /** A direct message (kind 14 rumor) gift-wrapped for [recipient]; a self-copy names [originalRecipient]. */
    suspend fun createDm(
        privkey: ByteArray,
        pubkey: ByteArray,
        recipient: ByteArray,
        content: String,
        originalRecipient: String? = null,
        powDifficulty: Int = 0,
        createdAt: Long = System.currentTimeMillis() / 1000,
    ): NostrEvent = createDmWithSigner(LocalKeySigner(privkey, pubkey), HexCodec.encode(recipient), content, originalRecipient, powDifficulty, createdAt)

    suspend fun createDmWithSigner(
        signer: Signer,
        recipientHex: String,
        content: String,
        originalRecipient: String? = null,
        powDifficulty: Int = 0,
        createdAt: Long = System.currentTimeMillis() / 1000,
    ): NostrEvent {
        // The p tag names originalRecipient when one is given, so a copy wrapped for the sender
        // still records who the message was for. The wrap itself is addressed to recipientHex.
        val rumor = Rumor(signer.publicKeyEncoded, createdAt, 14, content, arrayListOf(listOf("p", originalRecipient ?: recipientHex)))
        return GiftWrap.wrapRumor(signer, rumor, recipientHex, powDifficulty)
    }

    /** A reaction to [reactedEventId] gift-wrapped for [recipient]. */
    suspend fun wrap(
        privkey: ByteArray,
        pubkey: ByteArray,
        recipient: ByteArray,
        reactedEventId: String,
        reaction: String,
        reactedAuthor: String,
        emojiUrl: String?,
    ): NostrEvent = GiftWrap.wrapReaction(
        LocalKeySigner(privkey, pubkey), HexCodec.encode(recipient), reactedEventId, reactedAuthor, 14, reaction, emojiUrl,
        System.currentTimeMillis() / 1000
    )

    /**
     * Here the reacted kind and the time come from the caller, whereas wrap fixes kind 14 and the
     * current time.
     */
    suspend fun wrapWithSigner(
        signer: Signer,
        recipientHex: String,
        reactedEventId: String,
        reaction: String,
        reactedKind: Int,
        reactedAuthor: String,
        emojiUrl: String?,
        createdAt: Long,
    ): NostrEvent = GiftWrap.wrapReaction(signer, recipientHex, reactedEventId, reactedAuthor, reactedKind, reaction, emojiUrl, createdAt)
}

package app.nostr2

import app.nostr.HexCodec
import app.nostr.ProofOfWork
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.security.SecureRandom

/**
 * NIP-59 gift wraps: an unsigned rumor, sealed (kind 13, NIP-44 to the recipient, signed by the
 * author) and wrapped (kind 1059, NIP-44 by a one-time key, tagged with the recipient).
 */
object GiftWrap {
    private val random = SecureRandom()
    private const val TWO_DAYS = 2 * 24 * 60 * 60

    /** A time up to two days before [now], so the seal and wrap do not tell when the rumor was made. */
    private fun tweaked(now: Long): Long = now - random.nextInt(TWO_DAYS)

    fun rumorId(rumor: Rumor): String =
        NostrEvent.computeId(rumor.kind, rumor.createdAt, rumor.pubkey, rumor.content, rumor.tags)

    /** The rumor as JSON with its id and no signature. */
    fun rumorJson(rumor: Rumor): String = buildJsonObject {
        put("id", JsonPrimitive(rumorId(rumor)))
        put("pubkey", JsonPrimitive(rumor.pubkey))
        put("created_at", JsonPrimitive(rumor.createdAt))
        put("kind", JsonPrimitive(rumor.kind))
        put("tags", JsonArray(rumor.tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }))
        put("content", JsonPrimitive(rumor.content))
    }.toString()

    /** Seals the rumor for [recipientHex] with the author's signer (kind 13). */
    suspend fun seal(signer: Signer, rumor: Rumor, recipientHex: String): NostrEvent {
        val content = signer.encrypt(rumorJson(rumor), recipientHex)
        return signer.createSignedEvent(13, content, emptyList(), tweaked(rumor.createdAt))
            ?: throw SignerException("signer returned no seal")
    }

    /** Wraps a seal for [recipientHex] with a one-time key (kind 1059), mined to [powDifficulty] bits. */
    suspend fun wrap(
        seal: NostrEvent,
        recipientHex: String,
        createdAt: Long,
        powDifficulty: Int = 0,
        onProgress: ((Long) -> Unit)? = null,
    ): NostrEvent {
        val ephemeral = Schnorr.newPrivateKey()
        try {
            val ephemeralPub = Schnorr.publicKey(ephemeral)
            val key = ParserException.computeSharedSecret(ephemeral, HexCodec.decode(recipientHex))
            val content = ParserException.encrypt(seal.toJson(), key)
            val time = tweaked(createdAt)
            var tags: List<List<String>> = listOf(listOf("p", recipientHex))
            if (powDifficulty > 0) {
                tags = ProofOfWork.mineNonce(HexCodec.encode(ephemeralPub), 1059, content, tags, powDifficulty, time, onProgress).tags
            }
            return NostrEvent.createSignedEvent(ephemeral, ephemeralPub, 1059, content, tags, time)
        } finally {
            ephemeral.fill(0)
        }
    }

    /** A rumor sealed by [signer] and wrapped for [recipientHex]. */
    suspend fun wrapRumor(signer: Signer, rumor: Rumor, recipientHex: String, powDifficulty: Int = 0, onProgress: ((Long) -> Unit)? = null): NostrEvent =
        wrap(seal(signer, rumor, recipientHex), recipientHex, rumor.createdAt, powDifficulty, onProgress)

    /** A reaction (kind 7) to an event, gift-wrapped for [recipientHex]. */
    suspend fun wrapReaction(
        signer: Signer,
        recipientHex: String,
        reactedEventId: String,
        reactedAuthor: String,
        reactedKind: Int,
        reaction: String,
        emojiUrl: String?,
        createdAt: Long,
    ): NostrEvent {
        val tags = arrayListOf(
            listOf("e", reactedEventId),
            listOf("p", reactedAuthor),
            listOf("k", reactedKind.toString()),
        )
        if (emojiUrl != null) tags.add(listOf("emoji", reaction.trim(':'), emojiUrl))
        val rumor = Rumor(signer.publicKeyEncoded, createdAt, 7, reaction, tags)
        return wrapRumor(signer, rumor, recipientHex)
    }

    /**
     * The rumor inside a gift wrap addressed to [privkey]'s key; null when it cannot be opened, the
     * seal's signature fails, or the rumor's author is not the seal's signer.
     */
    fun unwrap(giftWrap: NostrEvent, privkey: ByteArray): Rumor? = try {
        val wrapKey = ParserException.computeSharedSecret(privkey, HexCodec.decode(giftWrap.pubkey))
        val seal = ParserException.decrypt(giftWrap.content, wrapKey)?.let { NostrEvent.fromJson(it) }
        if (seal == null || seal.kind != 13 || !seal.isValid()) {
            null
        } else {
            val sealKey = ParserException.computeSharedSecret(privkey, HexCodec.decode(seal.pubkey))
            val json = ParserException.decrypt(seal.content, sealKey)?.let { RelayMessage.factory.parseToJsonElement(it).jsonObject }
            json?.let { parseRumor(it) }?.takeIf { it.pubkey == seal.pubkey }
        }
    } catch (e: Exception) {
        null
    }

    private fun parseRumor(json: JsonObject): Rumor = Rumor(
        json["pubkey"]!!.jsonPrimitive.content,
        json["created_at"]!!.jsonPrimitive.long,
        json["kind"]!!.jsonPrimitive.int,
        json["content"]!!.jsonPrimitive.content,
        ArrayList(json["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }),
    )
}

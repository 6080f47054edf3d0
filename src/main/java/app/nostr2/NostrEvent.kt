/*
 * Represents a signed event that is encoded to and decoded from JSON through one shared Json
 * instance that ignores unknown keys. Id computation, signing and array parsing are all handed to
 * EventIds. isValid checks field lengths, recomputes the id, then asks Schnorr to verify the
 * signature over the decoded id bytes. Several companion methods are aliases that forward to the
 * same call, so a change to one path should keep its aliases in step.
 */
package app.nostr2

import app.nostr.HexCodec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.cynoren.app.nostr.NostrEvent")
data class NostrEvent(
    val id: String,
    val pubkey: String,
    @Serializable(with = LongSerializer::class)
    val created_at: Long,
    val kind: Int,
    val tags: List<List<String>>,
    val content: String,
    val sig: String
) {
    /** created_at, under the name most callers use. */
    val createdAt: Long get() = created_at

    fun toJson(): String = cache.encodeToString(serializer(), this)

    fun isValid(): Boolean {
        if (sig.length != 128 || pubkey.length != 64) return false
        val expectedId = NostrEvent.computeEventId(kind, created_at, pubkey, content, tags)
        // Any change to content, tags, kind, time or pubkey alters the recomputed id, so tampering
        // fails here before the signature is examined.
        if (id != expectedId) return false
        return try {
            Schnorr.verify(
                HexCodec.decode(sig),
                HexCodec.decode(id),
                HexCodec.decode(pubkey)
            )
        } catch (e: Exception) {
            // Exceptions from hex decoding or verification, such as non-hex characters, are
            // reported as an invalid event rather than thrown.
            false
        }
    }

    fun verifySignature(): Boolean = isValid()

    /**
     * Every other field is kept, including id, so the new signature must be made over that id or
     * isValid will reject it.
     */
    fun withSig(newSig: String): NostrEvent = NostrEvent(id, pubkey, created_at, kind, tags, content, newSig)

    companion object {
        private val cache = Json { ignoreUnknownKeys = true }
        val builderPool: ThreadLocal<StringBuilder> = ThreadLocal.withInitial { StringBuilder() }

        fun computeEventId(kind: Int, createdAt: Long, pubkey: String, content: String, tags: List<List<String>>): String =
            EventIds.computeId(kind, createdAt, pubkey, content, tags)

        fun computeId(kind: Int, createdAt: Long, pubkey: String, content: String, tags: List<List<String>>): String =
            EventIds.computeId(kind, createdAt, pubkey, content, tags)

        // createdAt defaults to the current time in whole seconds; for example 5,999 ms becomes 5
        // because integer division truncates.
        fun createSignedEvent(privkey: ByteArray, pubkey: ByteArray, kind: Int, content: String, tags: List<List<String>>, createdAt: Long = System.currentTimeMillis() / 1000): NostrEvent =
            EventIds.sign(privkey, pubkey, kind, content, tags, createdAt)

        fun createSigned(privkey: ByteArray, pubkey: ByteArray, kind: Int, content: String, tags: List<List<String>>, createdAt: Long = System.currentTimeMillis() / 1000): NostrEvent =
            EventIds.sign(privkey, pubkey, kind, content, tags, createdAt)

        fun create(privkey: ByteArray, pubkey: ByteArray, kind: Int, content: String, tags: List<List<String>>, createdAt: Long = System.currentTimeMillis() / 1000): NostrEvent =
            EventIds.sign(privkey, pubkey, kind, content, tags, createdAt)

        // Throws on malformed JSON or missing required fields, while extra keys are skipped.
        fun fromJson(json: String): NostrEvent = cache.decodeFromString(serializer(), json)

        fun parse(json: String): NostrEvent = fromJson(json)

        fun parseEvent(json: String): NostrEvent = fromJson(json)

        fun fromElementList(array: kotlinx.serialization.json.JsonArray): NostrEvent = EventIds.fromArray(array)
    }
}

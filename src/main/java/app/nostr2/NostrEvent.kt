package app.nostr2

import app.nostr.Base64Util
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
    fun toJson(): String = cache.encodeToString(serializer(), this)

    fun isValid(): Boolean {
        // Cheap length checks run first, so malformed events skip computing the id.
        if (sig.length != 128 || pubkey.length != 64) return false
        val expectedId = NostrEvent.computeEventId(kind, created_at, pubkey, content, tags)
        if (id != expectedId) return false
        return try {
            Schnorr.verify(
                Base64Util.decode(sig),
                Base64Util.decode(id),
                Base64Util.decode(pubkey)
            )
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reuses the id unchanged, since sig is not an input to computeEventId.
     */
    fun withSig(newSig: String): NostrEvent = NostrEvent(id, pubkey, created_at, kind, tags, content, newSig)

    companion object {
        private val cache = Json { ignoreUnknownKeys = true }
        val builderPool: ThreadLocal<StringBuilder> = ThreadLocal.withInitial { StringBuilder() }
    }
}

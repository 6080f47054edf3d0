package app.nostr2

import app.base.CacheFactory
import app.nav.ActionHandler2
import app.nostr.KeyEncoding
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class ProfileData(
    val pubkey: String,
    val name: String?,
    val displayName: String?,
    val about: String?,
    val picture: String?,
    val banner: String?,
    val nip05: String?,
    val lud16: String?,
    val updatedAt: Long
) {
    /** The profile's web site, when its kind 0 event names one (kept out of the cached form). */
    @kotlinx.serialization.Transient
    var website: String? = null

    /**
     * Blank names count as missing, so display name falls back to name, then to the encoded key.
     */
    val preferredName: String get() {
        (displayName?.let { if (it.isBlank()) null else it })?.let { return it }
        (name?.let { if (it.isBlank()) null else it })?.let { return it }
        // Shortened to the first 12 and last 4 characters, e.g. a 63-character key becomes 19
        // characters.
        return KeyEncoding.encodePubkey(pubkey).let { "${it.take(12)}...${it.takeLast(4)}" }
    }

    /** [preferredName], as the screens and the relay health list call it. */
    fun displayName(): String = preferredName

    companion object {
        val profileDescriptor = CacheFactory.create(ActionHandler2(24))

        // Builds a profile from a kind-0 metadata event; null if the content is malformed.
        fun parse(event: NostrEvent): ProfileData? {
            // Only kind-0 metadata events are accepted.
            if (event.kind != 0) return null
            // Non-object content or a non-primitive field value throws and is turned into null.
            return try {
                val element = profileDescriptor.parseToJsonElement(event.content)
                val obj = element.jsonObject
                ProfileData(event.pubkey,
                    obj["name"]?.jsonPrimitive?.content,
                    obj["display_name"]?.jsonPrimitive?.content,
                    obj["about"]?.jsonPrimitive?.content,
                    obj["picture"]?.jsonPrimitive?.content,
                    obj["banner"]?.jsonPrimitive?.content,
                    obj["nip05"]?.jsonPrimitive?.content,
                    obj["lud16"]?.jsonPrimitive?.content,
                    event.created_at
                ).also { it.website = obj["website"]?.jsonPrimitive?.content }
            } catch (e: Exception) { null }
        }
    }

    /**
     * The keys this profile follows (its contact list, kind 3), when that is known (kept out of the
     * cached form); app.wallet.ui.ItemListContent marks a card whose profile follows the given key.
     */
    @kotlinx.serialization.Transient
    var follows: Set<String> = emptySet()
}

package app.repo

import android.util.LruCache
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.HttpURLConnection
import java.net.URL

/**
 * Profiles (kind 0 metadata) by pubkey, the newest per author, in a bounded cache.
 */
class ProfileRepository(maxProfiles: Int = 5000) {
    private val profiles = LruCache<String, ProfileData>(maxProfiles)

    fun get(pubkey: String): ProfileData? = profiles.get(pubkey)

    /**
     * Stores the profile of a kind 0 event unless an equally new or newer one is held. Returns the
     * stored profile, or null when the event was not taken (other kind, bad content, older).
     */
    fun updateFromEvent(event: NostrEvent): ProfileData? {
        val profile = ProfileData.parse(event) ?: return null
        synchronized(profiles) {
            val existing = profiles.get(event.pubkey)
            if (existing != null && existing.updatedAt >= profile.updatedAt) return null
            profiles.put(event.pubkey, profile)
        }
        stored.value = stored.value + 1
        return profile
    }

    /** The stored profiles whose name or display name holds [query] (any case), at most [limit]. */
    fun search(query: String, limit: Int = 10): List<ProfileData> = profiles.snapshot().values
        .filter { p -> listOfNotNull(p.name, p.displayName).any { it.contains(query, ignoreCase = true) } }.take(limit)

    /** Counts the profiles stored, so observers read theirs again. */
    private val stored = kotlinx.coroutines.flow.MutableStateFlow(0)

    /** The profile of [pubkey] as it is now and after each profile stored later. */
    fun observe(pubkey: String): kotlinx.coroutines.flow.Flow<ProfileData?> = stored.map { get(pubkey) }

    /**
     * The pubkey that signs zap receipts for this profile: the "nostrPubkey" of the LNURL-pay
     * endpoint of its lightning address (lud16 "name@domain" -> https://domain/.well-known/lnurlp/name),
     * when that endpoint allows Nostr zaps. Null when there is no address or the lookup fails.
     */
    suspend fun fetchZapProviderPubkey(pubkey: String): String? {
        val lud16 = get(pubkey)?.lud16?.trim() ?: return null
        val at = lud16.indexOf('@')
        if (at <= 0 || at == lud16.length - 1) return null
        val name = lud16.substring(0, at)
        val domain = lud16.substring(at + 1)
        return withContext(Dispatchers.IO) {
            try {
                val scheme = if (domain.endsWith(".onion")) "http" else "https"
                val connection = URL("$scheme://$domain/.well-known/lnurlp/$name").openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                try {
                    if (connection.responseCode != 200) return@withContext null
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    val obj = Json.parseToJsonElement(body).jsonObject
                    if (obj["allowsNostr"]?.jsonPrimitive?.booleanOrNull != true) return@withContext null
                    obj["nostrPubkey"]?.jsonPrimitive?.content?.lowercase()
                        ?.takeIf { it.length == 64 && it.all { c -> c in '0'..'9' || c in 'a'..'f' } }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    fun clear() {
        profiles.evictAll()
    }
}

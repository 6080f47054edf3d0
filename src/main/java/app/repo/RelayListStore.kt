/*
 * Caches each author's relay list and DM relay list as JSON in private shared preferences, through
 * two RelayCache instances with the prefixes rl_ and dm_. Kind 10002 and kind 10050 events feed
 * the caches through put, keyed by author pubkey with the event's created_at. Lookups split the
 * cached entries into read and write URLs. flushAll, syncAll and close act on both caches, and a
 * sync time stored in the same preferences decides freshness.
 */
package app.repo

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.nostr.dmRelays
import app.nostr.toRelayEntries
import app.nostr2.NostrEvent
import app.relay.RelayEntry
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class RelayListStore(context: Application) : AutoCloseable {
    val prefs: SharedPreferences = context.getSharedPreferences("wisp_relay_lists", Context.MODE_PRIVATE)

    private val json by lazy { Json { ignoreUnknownKeys = true } }

    /**
     * The id extractor takes the third field of a colon-separated address, so "a:b:c" gives "c".
     * An address with fewer than three fields gives null.
     */
    private val relayCache = RelayCache(prefs, "rl_",
        { value: List<RelayEntry> -> json.encodeToString(value) },
        { raw: String -> json.decodeFromString<List<RelayEntry>>(raw) },
        idExtractor = { addr ->
            val parts = addr.split(":", limit = 3)
            if (parts.size == 3) parts[2] else null
        })

    private val dmCache = RelayCache(prefs, "dm_",
        { value: List<String> -> json.encodeToString(value) },
        { raw: String -> json.decodeFromString<List<String>>(raw) },
        idExtractor = { null })

    suspend fun flushAll() {
        relayCache.flusher.flush()
        dmCache.flusher.flush()
    }

    /**
     * Keeps the input order, and an author stays in the result whenever the relay cache returns
     * null for it.
     */
    fun filterUncached(pubkeys: List<String>): ArrayList<String> = ArrayList<String>().apply {
        for (pubkey in pubkeys) {
            if (relayCache.get(pubkey) == null) add(pubkey)
        }
    }

    override fun close() {
        relayCache.close()
        dmCache.close()
    }

    fun getReadRelays(pubkey: String): List<String>? {
        val entries = relayCache.get(pubkey) ?: return null
        val readRelays = entries.filter { it.read }.map { it.url }
        // An author whose list has no read entries yields null rather than an empty list, just
        // like an uncached author.
        return readRelays.ifEmpty { null }
    }

    fun getWriteRelays(pubkey: String): List<String>? {
        val entries = relayCache.get(pubkey) ?: return null
        val writeRelays = entries.filter { it.write }.map { it.url }
        return writeRelays.ifEmpty { null }
    }


    /** NIP-65 inbox relays: where others write to this author (its read relays). */
    fun inboxRelays(pubkey: String): List<String>? = getReadRelays(pubkey)

    /** NIP-65 outbox relays: where this author writes (its write relays). */
    fun outboxRelays(pubkey: String): List<String>? = getWriteRelays(pubkey)

    fun getRelaysForPubkey(pubkey: String): List<String>? = getWriteRelays(pubkey)

    fun missingRelayLists(pubkeys: List<String>): List<String> = filterUncached(pubkeys)

    fun isFresh(): Boolean = isSyncFresh()
    fun hasDmRelays(pubkey: String): Boolean = dmCache.get(pubkey) != null
    fun hasRelayList(pubkey: String): Boolean = relayCache.get(pubkey) != null

    fun isSyncFresh(): Boolean {
        val last = prefs.getLong("sync_time", 0)
        // Fresh means a sync time was stored and it lies less than six hours (21,600,000 ms) ago.
        // The default 0 counts as never synced.
        return last > 0 && System.currentTimeMillis() - last < 6L * 60 * 60 * 1000
    }

    suspend fun syncAll() {
        // Both caches are closed before syncing, and the DM cache still syncs if the relay cache
        // sync throws.
        close()
        try {
            relayCache.sync()
        } finally {
            dmCache.sync()
        }
    }

    fun onDmListEvent(event: NostrEvent) {
        if (event.kind != 10050) return
        val relays = event.dmRelays()
        if (relays.isEmpty()) return
        dmCache.put(event.created_at, relays, event.pubkey)
    }

    /** Takes a relay list event (kind 10002) into the cache, as onRelayListEvent does. */
    fun update(event: NostrEvent) = onRelayListEvent(event)

    fun onRelayListEvent(event: NostrEvent) {
        if (event.kind != 10002) return
        val entries = event.toRelayEntries()
        if (entries.isEmpty()) return
        relayCache.put(event.created_at, entries, event.pubkey)
    }

}

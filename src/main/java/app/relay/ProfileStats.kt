package app.relay

import java.util.concurrent.ConcurrentHashMap

/**
 * What the app learned about its relays while it loaded notes and profiles: notes and errors per
 * relay, the relays in use, cached lookups, failure history and connections in progress.
 * RelayListViewModel reads [failureHistory] and [pendingConnections] under this object's lock.
 */
class ProfileStats {
    /** Notes received and errors seen, per relay URL. */
    val noteCounts: MutableMap<String, NoteCount> = ConcurrentHashMap()

    /** Lookups per relay URL (e.g. a relay's name) that are kept until they expire. */
    val lookupCache: LookupCache = LookupCache()

    /** Past failures per relay URL, oldest first. */
    val failureHistory: MutableMap<String, MutableList<FailureRecord>> = LinkedHashMap()

    /** Connection attempts in progress per relay URL. */
    val pendingConnections: MutableMap<String, PendingConnection> = LinkedHashMap()

    private val active: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The relays that notes are currently loaded from. */
    fun activeRelays(): Set<String> = active.toSet()

    /** Marks [url] as a relay that notes are now loaded from. */
    fun load(url: String) {
        active.add(url)
    }

    /**
     * Drops everything learned about [url] (the relay health list's row action, followed by a
     * reload): its counts, cached lookups, failure history, pending attempt and active mark.
     */
    fun forget(url: String) {
        noteCounts.remove(url)
        lookupCache.entries.remove(url)
        active.remove(url)
        synchronized(this) {
            failureHistory.remove(url)
            pendingConnections.remove(url)
        }
    }

    class NoteCount(
        @Volatile var noteCount: Int = 0,
        @Volatile var errorCount: Int = 0,
    )

    class FailureRecord(val code: Int, val timestamp: Long, val recovered: Boolean)

    class PendingConnection(val attempt: Int, val startedAt: Long)

    class CacheEntry(val value: Any?, val expiresAt: Long)

    class LookupCache {
        val entries: MutableMap<String, CacheEntry> = ConcurrentHashMap()
    }
}

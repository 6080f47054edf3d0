package relay

/**
 * What the app learned about relays while reading: per relay its stats (events delivered), per
 * author the relays that delivered their events (confirmed) and the relays other events hinted.
 * Callers hold the scoreboard's monitor while they read it.
 */
class RelayScoreboard {
    /** Events delivered, per relay URL. */
    val relayStats: MutableMap<String, Int> = LinkedHashMap()

    /** Relays that delivered an author's own events. */
    val authorRelays: MutableMap<String, MutableSet<String>> = HashMap()

    /** Relays that other events named for an author. */
    val hintedRelays: MutableMap<String, MutableSet<String>> = HashMap()

    @Synchronized
    fun recordEvent(relayUrl: String, author: String) {
        relayStats[relayUrl] = (relayStats[relayUrl] ?: 0) + 1
        authorRelays.getOrPut(author) { LinkedHashSet() }.add(relayUrl)
    }

    @Synchronized
    fun recordHint(author: String, relayUrl: String) {
        hintedRelays.getOrPut(author) { LinkedHashSet() }.add(relayUrl)
    }

    /** Each relay's score: the events it delivered. */
    @Synchronized
    fun relayScores(): Map<String, Int> = LinkedHashMap(relayStats)
}

package app.ui.screen

import java.util.concurrent.ConcurrentHashMap

/**
 * The relays each author's events were seen on, as the relay handlers record them; a fallback
 * when an author has no published relay list.
 */
class CacheStore {
    private val relaysByPubkey = ConcurrentHashMap<String, MutableSet<String>>()

    /** Records that an event of [pubkey] came from [relayUrl]. */
    fun markRelaySeen(pubkey: String, relayUrl: String) {
        relaysByPubkey.getOrPut(pubkey) { ConcurrentHashMap.newKeySet() }.add(relayUrl)
    }

    /** The relays [pubkey]'s events were seen on, or null when none was recorded. */
    fun getRelays(pubkey: String): Set<String>? = relaysByPubkey[pubkey]?.toSet()

    fun cachedRelays(pubkey: String): Set<String>? = getRelays(pubkey)

    fun relaysFor(pubkey: String): Set<String> = getRelays(pubkey) ?: emptySet()
}

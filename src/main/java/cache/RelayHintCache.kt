package cache

import java.util.concurrent.ConcurrentHashMap

/** Relay URLs that other events named for an author ("p" tag hints), in the order first seen. */
class RelayHintCache {
    private val hints = ConcurrentHashMap<String, MutableSet<String>>()

    fun addHint(pubkey: String, relayUrl: String) {
        val set = hints.getOrPut(pubkey) { java.util.Collections.synchronizedSet(LinkedHashSet()) }
        set.add(relayUrl)
    }

    fun hintRelays(pubkey: String): Set<String> {
        val set = hints[pubkey] ?: return emptySet()
        synchronized(set) { return LinkedHashSet(set) }
    }
}

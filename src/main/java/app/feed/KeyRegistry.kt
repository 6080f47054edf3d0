package app.feed

import java.util.concurrent.ConcurrentHashMap

/** The relays known for pubkeys the screens registered (an account on a group's relay, for example). */
class KeyRegistry {
    private val relays = ConcurrentHashMap<String, List<String>>()

    /** Registers [pubkey] with [relayUrls] (an empty list keeps the relays already known). */
    fun register(pubkey: String, relayUrls: List<String>) {
        if (pubkey.isEmpty()) return
        relays.merge(pubkey, relayUrls) { old, new -> (old + new).distinct() }
    }

    fun relaysFor(pubkey: String): List<String> = relays[pubkey].orEmpty()
}

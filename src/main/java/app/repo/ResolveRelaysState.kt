package app.repo

import java.util.concurrent.ConcurrentHashMap

/** The DM inbox relays (kind 10050) already fetched, by pubkey. */
class ResolveRelaysState {
    private val dmRelays = ConcurrentHashMap<String, List<String>>()

    fun getDmRelays(pubkey: String): List<String>? = dmRelays[pubkey]

    fun putDmRelays(pubkey: String, urls: List<String>) {
        dmRelays[pubkey] = urls
    }
}

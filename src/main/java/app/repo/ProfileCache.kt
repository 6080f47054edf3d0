package app.repo

import app.nostr2.EventBuilder
import app.nostr2.ProfileData
import app.nostr2.RelayFilter
import app.relay.RelayPool

/**
 * The profiles a list shows next to its entries (the wallet's payments name their counterparties):
 * the ones [profiles] holds, and a request to the relays of [relayPool] for one that is missing.
 * The metadata events the relays answer with reach [profiles] the way every kind 0 event does.
 */
class ProfileCache(val profiles: ProfileRepository, private val relayPool: RelayPool) {
    /** The profile held for [pubkey], or null when none came in yet. */
    fun find(pubkey: String): ProfileData? = profiles.get(pubkey)

    companion object {
        /** Asks the relays for [pubkey]'s newest metadata event (kind 0). */
        @JvmStatic
        fun fetchProfile(pubkey: String, cache: ProfileCache) {
            val filter = RelayFilter(kinds = listOf(0), authors = listOf(pubkey), limit = 1)
            cache.relayPool.send(EventBuilder.buildReq("profile-" + pubkey.take(16), filter))
        }
    }
}

package app.profile

import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.ContactRepository
import app.repo.LoaderConfig
import app.repo.ProfileRepository
import state.StateHolder

/**
 * Loads the profiles a screen shows that [profiles] lacks (kind 0, asked of [config]'s relays, the
 * connected ones when it names none). As a StateHolder it holds the account's follow list
 * ([contacts]' pubkeys), which the screen follows (StartupCoroutine 15).
 */
class ProfileLoader(
    private val profiles: ProfileRepository,
    private val contacts: ContactRepository,
    private val relayPool: RelayPool,
    private val config: LoaderConfig,
) : StateHolder(contacts.followsFlow) {
    private val requested = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /** Asks the relays once for each of [pubkeys] whose profile is not held. */
    fun load(pubkeys: Collection<String>) {
        val missing = pubkeys.filter { profiles.get(it) == null && requested.add(it) }
        if (missing.isEmpty()) return
        val req = EventBuilder.buildReq("profiles-" + missing.first().take(8), RelayFilter(kinds = listOf(0), authors = missing))
        if (config.relays.isEmpty()) relayPool.send(req) else config.relays.forEach { relayPool.send(it, req) }
    }
}

package app.feed

import app.relay.RelayPool
import nostr.RelayClient
import startup.FeedManager
import storage.RelayCache

/**
 * The start-up of a signed-in session: the home feed (init), the relay client its waits go
 * through, and the relay cache. activate marks the account whose notifications were loaded.
 */
class StartupCoordinator2(
    @JvmField val init: FeedManager,
    @JvmField val relayClient: RelayClient,
    @JvmField val relayCache: RelayCache,
) {
    /** The feed's client, whose high-water mark tells whether feed events arrived. */
    val client: RelayClient get() = init.relayClient

    @Volatile
    var activeAccount: String? = null
        private set

    fun activate(pubkey: String) {
        activeAccount = pubkey
    }

    /** Where the relays' events go (StartupCoordinator 1): the event repository the view model sets. */
    @JvmField val eventProcessor = RelayEventProcessor()

    /** The relay pool of [relayClient]. */
    val relayManager: RelayPool get() = relayClient.pool

    /** The active account's pubkey (null before [activate]). */
    @JvmField var pubkeyProvider: () -> String? = { activeAccount }

    /** The relays kept for the next start. */
    val relayStore: RelayCache get() = relayCache
}

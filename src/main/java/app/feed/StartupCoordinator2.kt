package app.feed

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
}

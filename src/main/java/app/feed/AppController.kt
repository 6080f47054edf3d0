package app.feed

import app.relay.RelayPool
import kotlinx.coroutines.sync.Mutex

/**
 * The relay pool's owner as a Tor switch sees it (TorSwitchResumeJob): [messageBuffer] keeps two
 * switches from interleaving their disconnects and reconnects, [relayManager] drops and opens the
 * pool's sockets.
 */
class AppController(pool: RelayPool) {
    @JvmField val messageBuffer = Mutex()

    @JvmField val relayManager = RelayManager(pool)

    /**
     * Turns Tor on ([enabled]: the proxy follows once Tor gives its port) or off, and opens the
     * relays again through the new route.
     */
    suspend fun resumeAfterTorSwitch(enabled: Boolean) {
        TorSwitchResumeJob(this, enabled).run()
    }
}

/**
 * Drops and opens the pool's sockets without forgetting its relays: between [disconnect] and
 * [reconnect] ([reconnecting] true) the relays are not opened again on their own, so no socket
 * goes out through the old route.
 */
class RelayManager(private val pool: RelayPool) {
    @Volatile var reconnecting: Boolean = false

    /** Closes every relay's socket; the relays stay in the pool. */
    fun disconnect() {
        reconnecting = true
        for (connection in pool.relays) {
            connection.running = false
            val socket = synchronized(connection.stateLock) {
                val open = connection.socket
                connection.socket = null
                connection.connected = false
                open
            }
            socket?.cancel()
        }
    }

    /** Opens every relay of the pool again, through the proxy the HTTP clients use now. */
    fun reconnect() {
        for (connection in pool.relays) connection.nextRetryTime = 0L
        pool.forceReconnectAll()
    }
}

/*
 * Moves relay traffic onto or off Tor while holding the owner's messageBuffer mutex, so two
 * switches can't interleave their steps. Turning Tor on sets the setting and the default SOCKS
 * proxy, disconnects, then starts Tor and reconnects through its port. Turning it off switches to
 * a direct proxy and reconnects before stopping Tor.
 */
package app.feed

import android.util.Log
import app.relay.DefaultSocksProxy
import app.relay.DirectProxy
import app.relay.HttpClients
import app.relay.SocksProxy
import app.relay.TorManager
import app.repo.TorSettings
import kotlinx.coroutines.sync.withLock

internal class TorSwitchResumeJob(private val ownerRef: AppController, private val retrySwitch: Boolean) {
    suspend fun run() {
        val owner = ownerRef
        owner.messageBuffer.withLock {
            if (retrySwitch) {
                TorSettings.setTorEnabled(true)
                HttpClients.shared.setProxyMode(DefaultSocksProxy)
                owner.relayManager.disconnect()
                val port = TorManager.startTor(120_000)
                // If startTor returns null, relays stay disconnected with Tor enabled and the
                // default SOCKS proxy set.
                if (port != null) {
                    HttpClients.shared.setProxyMode(SocksProxy(port))
                    owner.relayManager.reconnecting = false
                    owner.relayManager.reconnect()
                    Log.d("RLC", "[Pool] resumeAfterTorSwitch — reconnect issued")
                }
            } else {
                TorSettings.setTorEnabled(false)
                HttpClients.shared.setProxyMode(DirectProxy)
                owner.relayManager.disconnect()
                owner.relayManager.reconnecting = false
                owner.relayManager.reconnect()
                Log.d("RLC", "[Pool] resumeAfterTorSwitch — reconnect issued")
                // Tor is stopped only after the relays have been told to reconnect directly.
                TorManager.stopTor()
            }
        }
    }
}

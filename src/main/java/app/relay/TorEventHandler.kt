/*
 * Handles Tor events, with kind choosing how param is read. Kind 0 stores the state's settings,
 * and kind 1 takes the bootstrap progress from the first listener endpoint, which is null when
 * there is none. Both republish status. Any other kind logs param as a Throwable.
 */
package app.relay

import app.net.k
import android.util.Log
import app.ui.screen.l1_2
import app.ui.screen.w0
import tor.control.u
import f1.*

class TorEventHandler(
  private val kind: Int
) : u<Any?> {

  override fun invoke(param: Any?) {
    when (kind) {
      0 -> {
        val state = param as l1_2
        val torSettings = state.a

        TorManager.torSettings = torSettings
        TorManager.publishStatus()
      }
      1 -> {
        val listeners = param as w0
        val endpoint = listeners.i.firstOrNull() as k?
        val order = endpoint?.c

        TorManager.bootstrapProgress = order?.a
        TorManager.publishStatus()
      }
      else -> {
        val throwable = param as Throwable
        Log.w("TorManager", "Tor runtime error", throwable)
      }
    }
  }
}

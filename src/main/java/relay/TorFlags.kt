package relay

import app.relay.TorManager
import app.relay.TorStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tor's published status as WispApp sets it at launch (imported there as AppFlags):
 * [torStatus] is TorManager.statusFlow, and its j(status) sets the flow's value (MutableStateFlow's
 * setValue under its obfuscated name).
 */
object TorFlags {
    @JvmField
    val torStatus = StatusFlow(TorManager.statusFlow)

    class StatusFlow(private val flow: MutableStateFlow<TorStatus>) {
        fun j(status: TorStatus) {
            flow.value = status
        }
    }
}

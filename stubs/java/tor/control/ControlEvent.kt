// Stand-in for kmp-tor's TorEvent (kmp-tor is not served): an asynchronous event of tor's control
// port, known by its name as SETEVENTS takes it.
package tor.control

abstract class ControlEvent(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        /** The handler that observers' failures go to: it rethrows them. */
        @JvmField
        val HANDLER: ResultHandler = ResultHandler { t -> if (t is Throwable) throw t }

        /** Every event tor's control port knows (the TYPE of each of tor/control's event classes). */
        fun entries(): List<ControlEvent> = listOf(
            AddrMapEvent.TYPE, BandwidthEvent.TYPE, BuildTimeoutSetEvent.TYPE, CellStatsEvent.TYPE,
            CircuitBandwidthEvent.TYPE, CircuitEvent.TYPE, CircuitMinorEvent.TYPE, ClientsSeenEvent.TYPE,
            ConfChangedEvent.TYPE, ConnectionBandwidthEvent.TYPE, DebugEvent.TYPE, DescChangedEvent.TYPE,
            ErrorEvent.TYPE, GuardEvent.TYPE, HiddenServiceDescContentEvent.TYPE, HiddenServiceDescEvent.TYPE,
            InfoEvent.TYPE, NetworkLivenessEvent.TYPE, NewConsensusEvent.TYPE, NewDescEvent.TYPE,
            NoticeEvent.TYPE, NsEvent.TYPE, OrConnEvent.TYPE, SignalEvent.TYPE, StatusClientEvent.TYPE,
            StatusGeneralEvent.TYPE, StatusServerEvent.TYPE, StreamBandwidthEvent.TYPE, StreamEvent.TYPE,
            TransportLaunchedEvent.TYPE, WarnEvent.TYPE,
        )
    }
}

package app.relay

/**
 * Tor's status as the app shows it: off (LoadSuccess), idle while stopping, starting with a
 * bootstrap percent, connected, or an error.
 */
interface TorStatus {
    object LoadSuccess : TorStatus {
        override fun toString(): String = "Off"
    }

    object TorIdle : TorStatus {
        override fun toString(): String = "Idle"
    }

    data class TorConnected(val bootstrap: Int) : LoadState

    companion object {
        fun StartingState(code: Byte): TorStatus = app.relay.StartingState(code.toInt())

        fun StartingState(percent: Int): TorStatus = app.relay.StartingState(percent)

        fun ErrorState(message: String): TorStatus = app.relay.ErrorState(message)
    }
}

typealias TorConnected = TorStatus.TorConnected

package app.feed

/** Where an attempt to connect to a relay stands. */
sealed class RelayConnectState

/** The connection is being opened. */
object ConnectingState : RelayConnectState()

/** Waiting for the relay's answer. */
object WaitingState : RelayConnectState()

/** The relay asked to slow down (its message spoke of a rate limit). */
object RateLimitedState : RelayConnectState()

/** The attempt failed, with the relay's message. */
data class ConnectFailedState(val message: String) : RelayConnectState()

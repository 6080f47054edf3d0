package app.feed

/**
 * How far one publication got: of [relayCount] relays it was sent to, [confirmed] accepted it and
 * [rejected] refused it; [finished] once no relay is left to answer.
 */
data class BroadcastProgress(
    val relayCount: Int,
    val confirmed: Int,
    val rejected: Int,
    val finished: Boolean,
)

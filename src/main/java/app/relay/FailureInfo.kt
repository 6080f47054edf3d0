package app.relay

/** One recorded failure of a relay: its code, when it happened (ms) and whether the relay came back. */
data class FailureInfo(
    val code: Int,
    val timestamp: Long,
    val recovered: Boolean,
)

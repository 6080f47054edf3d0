package app.relay

/**
 * One relay's counters as the relay scores are saved, one comma-separated line in this field
 * order (app.nav.PendingNavCallback kind 28): events received, failures, rate-limit answers,
 * connections, disconnections, bytes received and sent, when it last connected and last
 * failed (ms), and its last round-trip time (ms).
 */
data class RelayStats(
    val eventCount: Long = 0,
    val failureCount: Long = 0,
    val rateLimitCount: Long = 0,
    val connectCount: Long = 0,
    val disconnectCount: Long = 0,
    val bytesIn: Long = 0,
    val bytesOut: Long = 0,
    val lastConnectedAt: Long = 0,
    val lastFailureAt: Long = 0,
    val latencyMs: Long = 0,
)

package app.relay

/**
 * A relay connection attempt in progress as the relay health screen shows it: which attempt it is
 * and how long ago (ms) it started, measured when read (ProfileStats.pendingConnections).
 */
data class ElapsedEntry(val attempt: Int, val elapsedMs: Long)

package app.relay

/** Bytes sent to and received from one relay since the tracker was last reset. */
class RelayTraffic {
    var bytesIn: Long = 0
    var bytesOut: Long = 0
}

/**
 * Per-relay traffic of the current session; callers lock on the tracker while they change it.
 */
class RelayHealthTracker {
    val sessions: MutableMap<String, RelayTraffic> = LinkedHashMap()

    fun statsFor(url: String): RelayTraffic = sessions.getOrPut(url) { RelayTraffic() }

    @Synchronized
    fun reset() {
        sessions.clear()
    }
}

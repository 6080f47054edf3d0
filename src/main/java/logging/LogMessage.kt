package logging

/** A host's log line that the service [host] stopped, and why. */
data class LogMessage(val host: Any, val reason: StopReason) {
    override fun toString(): String = "Stopped[$reason]: $host"
}

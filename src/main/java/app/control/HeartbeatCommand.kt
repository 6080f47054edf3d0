package app.control

/** SIGNAL HEARTBEAT: asks Tor to log its heartbeat message now (an unprivileged command). */
class HeartbeatCommand : ExtractorInput("SIGNAL") {
    override fun detail(): String = "HEARTBEAT"
}

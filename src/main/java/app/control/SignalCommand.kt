package app.control

/** SIGNAL: sends Tor a signal such as NEWNYM, RELOAD or SHUTDOWN (privileged). */
class SignalCommand(val signal: String) : Listener("SIGNAL") {
    override fun detail(): String = signal
}

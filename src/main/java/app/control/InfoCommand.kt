package app.control

/** GETINFO: asks Tor for the values of [keys] (an unprivileged command). */
class InfoCommand(val keys: Set<String>) : ExtractorInput("GETINFO") {
    override fun detail(): String = keys.joinToString(" ")
}

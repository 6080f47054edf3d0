package app.control

/** SETCONF: sets Tor configuration options, each "Key=Value" (an unprivileged command). */
class SetConfCommand(val settings: List<String>) : ExtractorInput("SETCONF") {
    override fun detail(): String = settings.joinToString(" ")
}

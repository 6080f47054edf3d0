package app.tor2

/** The arguments tor is started with (after the binary's path). */
class TorCommandLine(val arguments: List<String>)

package app.tor

/**
 * What takes the lines that a control connection reads (kmp-tor's CtrlConnection.Parser): each
 * line of tor's control port, without its line ending, in the order they arrive.
 */
fun interface ControlParser {
    fun parse(line: String)
}

// Stand-in for kmp-tor's CtrlConnection.Parser (kmp-tor is not served): what takes the control
// connection's lines.
package app.tor

/**
 * What takes the lines that a control connection reads (kmp-tor's CtrlConnection.Parser): each
 * line of tor's control port, without its line ending, in the order they arrive.
 */
fun interface ControlParser {
    fun parse(line: String)
}

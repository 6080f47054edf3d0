// Stand-in for kmp-tor's debug log sink (kmp-tor is not served): takes lines and flushes them.
package app.tor2

interface VisibilityState {
    fun write(line: String)

    fun flush()
}

// Stand-in for kmp-tor's port type (kmp-tor is not served): a TCP port number, or "auto".
package app.ui.screen

class TorPort(@JvmField val value: String) {
    override fun toString(): String = value
}

// Stand-in for kmp-tor's TorListeners (kmp-tor is not served): the ports tor listens on; i holds
// the SOCKS listeners.
package app.ui.screen

import app.net.k

class w0(@JvmField val i: List<k>) {
    override fun toString(): String = "TorListeners[socks=$i]"
}

// Stand-in for kmp-tor's TorState (kmp-tor is not served): the daemon's state and its network's.
package app.ui.screen

class l1_2(@JvmField val a: TorDaemonState, @JvmField val b: TorNetworkState) {
    override fun toString(): String = "TorState[daemon=$a, network=$b]"
}

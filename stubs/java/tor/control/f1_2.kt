// Stand-in for kmp-tor's TorEvent.ERR holder (kmp-tor is not served): the runtime always
// subscribes to it.
package tor.control

object f1_2 {
    @JvmField
    val d: ControlEvent = ErrorEvent.TYPE
}

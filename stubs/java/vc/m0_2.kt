// Stand-in for kmp-tor's TorEvent.WARN holder (kmp-tor is not served): the runtime always
// subscribes to it.
package vc

import tor.control.ControlEvent
import tor.control.WarnEvent

object m0_2 {
    @JvmField
    val d: ControlEvent = WarnEvent.TYPE
}

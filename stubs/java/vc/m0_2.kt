// Stand-in for one of kmp-tor's TorEvent objects (kmp-tor is not served): WARN, which the runtime
// always subscribes to.
package vc

import tor.control.ControlEvent

class m0_2 private constructor(name: String) : ControlEvent(name) {
    companion object {
        @JvmField
        val d = m0_2("WARN")
    }
}

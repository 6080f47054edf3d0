// Stand-in for one of kmp-tor's TorEvent objects (kmp-tor is not served): ERR, which the runtime
// always subscribes to.
package tor.control

class f1_2 private constructor(name: String) : ControlEvent(name) {
    companion object {
        @JvmField
        val d = f1_2("ERR")
    }
}

// Stand-in for kmp-tor's TorEvent (kmp-tor is not served): an asynchronous event of tor's control
// port, known by its name as SETEVENTS takes it.
package tor.control

abstract class ControlEvent(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        /** The handler that observers' failures go to: it rethrows them. */
        @JvmField
        val HANDLER: ResultHandler = ResultHandler { t -> if (t is Throwable) throw t }
    }
}

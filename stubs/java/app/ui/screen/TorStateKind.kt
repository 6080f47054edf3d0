// Stand-in for kmp-tor's RuntimeEvent (kmp-tor is not served): the kinds of events a runtime reports
// to its observers (STATE, LISTENERS, ERROR, LOG ...).
package app.ui.screen

import tor.control.ResultHandler

abstract class TorStateKind(@JvmField val name: String) {
    override fun toString(): String = "RuntimeEvent.$name"

    companion object {
        /** The handler that observers' failures go to: it rethrows them. */
        @JvmField
        val HANDLER: ResultHandler = ResultHandler { t -> if (t is Throwable) throw t }
    }
}

// Stand-in for kmp-tor's TorRuntime.Builder (kmp-tor is not served). b: config callbacks; c: the
// tor events always subscribed to; f: the runtime event observers a(event, observer) adds; d: tor
// event observers; e: the network observer. g is the registry of runtimes by environment.
package app.ui.screen

import tor.control.ControlEvent
import tor.control.u

class x0(@JvmField val environment: z0) {
    @JvmField
    val b: MutableList<k> = ArrayList()

    @JvmField
    val c: MutableSet<ControlEvent> = LinkedHashSet()

    @JvmField
    val d: MutableSet<Pair<ControlEvent, u<Any?>>> = LinkedHashSet()

    @JvmField
    var e: Any? = null

    @JvmField
    val f: MutableList<Pair<TorStateKind, u<Any?>>> = ArrayList()

    fun a(event: TorStateKind, observer: u<Any?>) {
        f.add(event to observer)
    }

    class Registry {
        @JvmField
        val a = Any()

        @JvmField
        val b: MutableList<Any?> = ArrayList()
    }

    companion object {
        @JvmField
        val g = Registry()
    }
}

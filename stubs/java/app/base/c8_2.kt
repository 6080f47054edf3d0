// Stand-in for kmp-tor's RealTorRuntime.of (kmp-tor is not served): makes a runtime from its
// options, observers and required events.
package app.base

import app.tor2.k0_2
import app.ui.screen.TorStateKind
import app.ui.screen.b1_2
import tor.control.ControlEvent
import tor.control.u

object c8_2 {
    @JvmStatic
    fun a(
        options: k0_2,
        observers: List<Pair<TorStateKind, u<Any?>>>,
        requiredEvents: Set<ControlEvent>,
        eventObservers: Set<Pair<ControlEvent, u<Any?>>>,
        networkObserver: Any?,
    ): b1_2 = b1_2(options, observers, requiredEvents, eventObservers, networkObserver)
}

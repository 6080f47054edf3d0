// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the runtime that TorService starts daemons for (app.feed.ActionTask kind 5): [a] reports an
// event to its observers, [c] the request interceptors and [d] the event observers it adds to
// every daemon, [e] its state.
package ed

import app.ui.screen.TorStateKind
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ServiceRuntime(
    private val observers: List<Pair<TorStateKind, (Any?) -> Unit>>,
    @JvmField val c: Set<Any?>,
    @JvmField val d: Set<Any?>,
    environment: Any,
) {
    @JvmField
    val e = State(environment)

    fun a(kind: TorStateKind, data: Any?) {
        for ((event, observer) in observers) {
            if (event === kind || event.name == kind.name) observer(data)
        }
    }

    /**
     * The runtime's state: [v] its lock, [q] the current processor, [r] the job that waits for
     * one, [m] the runtime's name, [n] its environment, [w] its state observers, [j] its network
     * observer, [x] the daemon state, [s] and [t] the request and jobs waiting for a daemon.
     */
    class State(@JvmField val n: Any) {
        @JvmField val v = Any()
        @JvmField var q: uc.n_2? = null
        @JvmField var r: Job? = null
        @JvmField val m: String = "TorService"
        @JvmField val w: Set<Any?> = emptySet()
        @JvmField val j: Any? = null
        @JvmField val x = MutableStateFlow<Any?>(null)
        @JvmField var s: Any? = null
        @JvmField val t: MutableList<Any?> = ArrayList()
    }
}

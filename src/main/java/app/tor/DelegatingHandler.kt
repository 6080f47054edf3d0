package app.tor

import tor.control.ContextException
import tor.control.EventLevels

class DelegatingHandler : EventLevels {
    // Falls back to the default handler while no delegate is set
    @Volatile
    var delegate: EventLevels? = null

    /**
     * The delegate is read once per call, and a value set from any thread is seen because it is
     * volatile.
     */
    override fun invoke(p1: Any?) {
        val error = p1 as ContextException
        (delegate ?: EventLevels.ONE_LEVEL).invoke(error)
    }
}

// Stand-in for kmp-tor's UncaughtException.SuppressedHandler (kmp-tor is not served): while
// isActive gives true, failures go to the suppressed handler (which collects them); after that,
// to the root handler.
package app.tor

import tor.control.EventLevels

class SuppressedHandler(
    private val active: () -> Any?,
    @JvmField val root: EventLevels,
    private val suppressed: EventLevels,
) : EventLevels {
    fun isActive(): Boolean = active() == true

    override fun invoke(obj: Any?) {
        if (isActive()) suppressed.invoke(obj) else root.invoke(obj)
    }
}

// Stand-in for kmp-tor-ui's AbstractTorServiceUI (kmp-tor is not served): the Tor service's notification UI. [b] is the
// instance the notification shows (b: its key, d: whether a previous one exists, e: whether a next one exists), [c]
// whether the UI was destroyed. The companion's [o] is the AbstractTorServiceUI.Factory marker WispApp checks.
package gd

abstract class x_2 {
    @Volatile
    @JvmField
    var b: Selection = Selection(null, false, false)

    @Volatile
    private var destroyed = false

    fun c(): Boolean = destroyed

    /** Marks the UI destroyed: later updates post nothing. */
    open fun destroy() {
        destroyed = true
    }

    class Selection(@JvmField val b: Any?, @JvmField val d: Boolean, @JvmField val e: Boolean)

    companion object {
        @JvmField
        val o: Any = Any()
    }
}

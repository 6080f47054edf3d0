package app.multi

/**
 * A holder of one value [b] (the optimiser merged several such holders into this class; [a] tells
 * which one an instance is): WispApp keeps the Tor notification config in one (kmp-tor's service
 * config builder), and the service config instance with kind 5; androidx.core's
 * InputContentInfoCompat keeps its platform InputContentInfo in one.
 */
class p1_2(@JvmField val b: Any?, @JvmField val a: Int) {
    constructor(b: Any?) : this(b, 0)
}

package app.tor2

/**
 * kmp-tor's InstanceKeeper: the base of a registry that keeps one instance per key (the Tor
 * environment's path cache, app.tor2.ReceiverFilterCancel). [a] is the lock callers synchronize on,
 * [b] the (key, instance) pairs, with room for [initialCapacity] at first.
 */
open class ConnectionTask(initialCapacity: Int) {
    @JvmField
    val a = Any()

    @JvmField
    val b: MutableList<md.j_2<Any?, Any?>> = ArrayList(initialCapacity)
}

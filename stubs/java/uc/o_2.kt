// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the lifecycle event names (b: onBind).
package uc

object o_2 {
    @JvmField
    val a: String = "onCreate"

    @JvmField
    val b: String = "onBind"

    @JvmField
    val c: String = "onDestroy"
}

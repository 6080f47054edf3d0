// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the default (no-op) network observer.
package vc

object q_2 {
    @JvmField
    val a: Any = Any()
}

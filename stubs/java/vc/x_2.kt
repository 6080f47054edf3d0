// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the job's default (no-op) success handler.
package vc

object x_2 {
    @JvmField
    val a: (Any?) -> Unit = {}
}

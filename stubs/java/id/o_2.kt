// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a service config's observers: [m] state observers, [n] event observers, [p] request
// interceptors added to each daemon it starts.
package id

class o_2(
    @JvmField val m: Set<Any?> = emptySet(),
    @JvmField val n: Set<Any?> = emptySet(),
    @JvmField val p: Set<Any?> = emptySet(),
)

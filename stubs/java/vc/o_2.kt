// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): an action that the service runs once the runtime's lock is released.
package vc

fun interface o_2 {
    fun execute()
}

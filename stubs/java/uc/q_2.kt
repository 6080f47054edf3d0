// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a processor scope's callback queue: [c] runs each callback in turn (here at once, in the
// caller's thread).
package uc

class q_2 {
    fun c(callback: () -> Unit) = callback()
}

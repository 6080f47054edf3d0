// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a processor's scope, named after [name]; [b] its callback queue (uc.q_2).
package s6

class c_2(@JvmField val name: String) {
    @JvmField
    val b: Any = uc.q_2()
}

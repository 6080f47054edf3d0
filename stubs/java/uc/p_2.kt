// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a lifecycle event, what [className] went through ([name], one of uc.o_2).
package uc

class p_2(@JvmField val className: Any, @JvmField val name: String) {
    override fun toString(): String = "Lifecycle.Event[obj=$className, name=$name]"
}

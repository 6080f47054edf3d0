// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the binder handle through which clients observe [a], the processor.
package gd

class o_2(@JvmField val a: uc.n_2)

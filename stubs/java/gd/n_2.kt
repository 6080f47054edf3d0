// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the binder handle through which clients reach [a], the processor.
package gd

class n_2(@JvmField val a: uc.n_2)

// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the processor that runs a daemon's jobs: [a] its scope, [b] the daemon.
package uc

class n_2(@JvmField val a: s6.c_2, @JvmField val b: ed.i0_2)

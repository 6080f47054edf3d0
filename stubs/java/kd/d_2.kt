// Stand-in for kmp-tor-ui's ContentBootstrap (kmp-tor is not served): [a] the bootstrap percent.
package kd

data class d_2(@JvmField val a: Int)

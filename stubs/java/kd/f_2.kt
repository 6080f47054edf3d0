// Stand-in for kmp-tor-ui's ContentNewNym.RateLimited (kmp-tor is not served): [a] the time to wait before retrying.
package kd

data class f_2(@JvmField val a: String)

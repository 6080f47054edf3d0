// Stand-in for kmp-tor-ui's ContentMessage (kmp-tor is not served): [a] the text shown.
package kd

data class e_2(@JvmField val a: String)

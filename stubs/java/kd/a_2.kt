// Stand-in for kmp-tor-ui's ContentAction (kmp-tor is not served): the daemon action running ([a]: start, stop or restart).
package kd

data class a_2(@JvmField val a: uc.d_2)

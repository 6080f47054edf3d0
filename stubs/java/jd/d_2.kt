// Stand-in for kmp-tor-ui's UIState.Progress.Determinant (kmp-tor is not served): [b] the progress in percent.
package jd

data class d_2(@JvmField val b: Int)

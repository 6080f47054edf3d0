// Stand-in for kmp-tor's notification info of a kind (kmp-tor is not served).
package id

class h_2(@JvmField val a: Int)

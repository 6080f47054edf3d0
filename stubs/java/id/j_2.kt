// Stand-in for kmp-tor's default notification info holder (kmp-tor is not served).
package id

object j_2 {
    @JvmField
    val a: Any? = h_2(0)
}

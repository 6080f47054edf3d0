// Stand-in for kmp-tor's port constants (kmp-tor is not served): DEFAULT, port 0 (disabled).
package net

object Ports {
    @JvmField
    val DEFAULT: Comparable<*> = "0"
}

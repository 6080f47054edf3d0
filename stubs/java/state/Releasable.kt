// Stand-in for kmp-tor's releasable resource (kmp-tor is not served).
package state

fun interface Releasable {
    fun release()
}

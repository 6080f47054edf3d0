// Stand-in for kmp-tor's Disposable (kmp-tor is not served): something that can be let go of.
package tor.control

fun interface Disposable {
    fun dispose()
}

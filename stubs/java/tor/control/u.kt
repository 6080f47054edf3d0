// Stand-in for kmp-tor's OnEvent (kmp-tor is not served): the callback an observer runs for each event.
package tor.control

fun interface u<in T> {
    fun invoke(it: T)
}

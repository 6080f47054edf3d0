// Stand-in for kmp-tor's queued work (kmp-tor is not served): [execute] runs it.
package resource

fun interface PendingWork {
    fun execute()
}

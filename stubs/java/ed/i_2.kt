// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a job's failure handler; [kind] 1 reports the failure to the log.
package ed

class i_2(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        android.util.Log.w("TorService", "daemon job failed", t)
    }
}

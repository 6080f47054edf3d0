// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): hands the jobs that waited for a daemon to it ([kind] 1): each runs in order.
package ed

class k(private val daemon: i0_2, private val kind: Int) : vc.o_2 {
    override fun execute() {
        val pending = synchronized(daemon.s) { ArrayList(daemon.s).also { daemon.s.clear() } }
        for (job in pending) (job as? i0_2.Job)?.run()
    }
}

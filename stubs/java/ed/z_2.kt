// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): runs a queued daemon job ([kind] 0).
package ed

class z_2(private val runtime: ServiceRuntime, private val kind: Int, private val job: i0_2.Job) : vc.o_2 {
    override fun execute() = job.run()
}

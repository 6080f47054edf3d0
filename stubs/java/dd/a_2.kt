// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a processor's close callback ([kind] 1): the runtime forgets the processor if it is still
// the current one.
package dd

class a_2(private val state: ed.ServiceRuntime.State, private val processor: uc.n_2, private val daemon: ed.i0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        synchronized(state.v) {
            if (state.q === processor) state.q = null
        }
        daemon.p = null
    }
}

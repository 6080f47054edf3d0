// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): tells the runtime that [processor] was attached (kind 0) or detached (kind 1).
package ed

class y_2(private val runtime: ServiceRuntime, private val processor: uc.n_2, private val kind: Int) : vc.o_2 {
    override fun execute() {
        runtime.a(uc.y_2.d, uc.p_2(processor, if (kind == 0) uc.o_2.a else uc.o_2.c))
    }
}

// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a processor's close callback: kind 3 tells the runtime ([owner]) no daemon runs now, kind 4
// clears the entry's ([owner]) processor handle.
package cd

class g_2(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (owner as ed.ServiceRuntime).a(uc.y_2.d, uc.p_2(owner, uc.o_2.c))
            else -> (owner as gd.p_2).e = null
        }
    }
}

// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a processor's close callback: kind 2 tells the runtime the processor ([value]) is gone,
// kind 3 drops the service's binder handles of the entry ([value]).
package ed

class m_2(private val owner: Any, private val kind: Int, private val value: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (owner as ServiceRuntime).a(uc.y_2.d, uc.p_2(value, uc.o_2.c))
            else -> {
                val entry = value as gd.p_2
                entry.e = null
                entry.f = null
            }
        }
    }
}

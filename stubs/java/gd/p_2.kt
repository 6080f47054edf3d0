// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the service's entry for a runtime: [a] its binding (a.a the runtime), [b] the bound
// client, [c] its config (id.o_2), [d] a failure recorded before the daemon started; [e] and [f]
// the binder handles of the current processor.
package gd

class p_2(
    @JvmField val a: Binding,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Throwable?,
) {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    class Binding(@JvmField val a: ed.ServiceRuntime)
}

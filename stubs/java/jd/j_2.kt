// Stand-in for kmp-tor-ui's UIState (kmp-tor is not served): what one instance's notification shows. [a] its icon
// (a: whether the theme's ready colour applies), [b] its progress (jd.d_2, jd.e_2 or jd.f_2), [c] its content text
// (kd.*), [d] the daemon's state (uc.d1_2 .. uc.g1_2), [e] the instance's key, [f] the actions it offers.
package jd

data class j_2(
    @JvmField val a: Icon,
    @JvmField val b: Any,
    @JvmField val c: Any,
    @JvmField val d: Any,
    @JvmField val e: String,
    @JvmField val f: Set<a_2>,
) {
    enum class Icon(@JvmField val a: Boolean) { NetworkEnabled(true), NetworkDisabled(false), Data(true) }

    companion object {
        @JvmField
        val INITIAL = j_2(Icon.NetworkDisabled, f_2, kd.j_2, uc.d1_2.INSTANCE, "", emptySet())
    }
}

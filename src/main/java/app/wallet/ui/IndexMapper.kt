/*
 * Runs a per-kind action for each call. Kinds 0 to 23 read arg as a list index and pass that
 * source element to target, a ValueMapper for 0 to 7 and a MappingFunction above. Kinds 24 to 28
 * ignore arg and pass target and source on, mostly to g0.r1_2 with a per-kind number. Any other
 * kind places target through arg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.wallet.ui

import f1.*
import y1.p

/** 按 kind 把下标处的列表元素交给映射函数，或执行对应的其余回调 */
class IndexMapper(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val source: Any
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return if (kind in 0..23) {
            // A non-Number arg throws ClassCastException, and an index outside the list throws
            // IndexOutOfBoundsException.
            val idx = (arg as Number).toInt()
            when (kind) {
                0, 2, 3, 4, 6 -> (target as ValueMapper).invoke((source as List<*>)[idx])
                // Kinds 1, 12, 15 and 20 need source to be an ArrayList, not just a List, or the
                // cast throws.
                1 -> (target as ValueMapper).invoke((source as ArrayList<*>)[idx])
                // Kinds 5, 7 and 11 discard the mapper's result and return a fixed string instead.
                5 -> { (target as ValueMapper).invoke((source as List<*>)[idx]); "user" }
                7 -> { (target as ValueMapper).invoke((source as List<*>)[idx]); "post" }
                12, 15, 20 -> (target as MappingFunction).invoke((source as ArrayList<*>)[idx])
                11 -> { (target as MappingFunction).invoke((source as List<*>)[idx]); "post" }
                else -> (target as MappingFunction).invoke((source as List<*>)[idx])
            }
        } else when (kind) {
            24 -> {
                val r = target as y.i0_2
                val e = source as y.g0_2<*, *>
                // The animation is added (and the transition told to refresh) before g0.r1_2
                // receives it.
                r.addAnimation(e)
                g0.r1_2(r, 10, e)
            }
            // Kind 25 returns whatever n7.p_2(1) returns, after the ne.c0_2.w call.
            25 -> {
                ne.c0_2.w(target as se.d_2, null, ne.b0_2.UNDISPATCHED, a1.b0_2(source as y.m1_2<*>, null), 1)
                n7.p_2(1)
            }
            26 -> {
                val r = target as y.m1_2<*>
                val e = source as y.m1_2<*>
                r.addTransition(e)
                g0.r1_2(r, 11, e)
            }
            // Unlike 24, 26 and 28, kind 27 registers nothing on target before g0.r1_2.
            27 -> {
                val r = target as y.m1_2<*>
                val e = source as y.i1_2
                g0.r1_2(r, 12, e)
            }
            28 -> {
                val r = target as y.m1_2<*>
                val e = source as y.l1_2
                (r as androidx.compose.animation.core.Transition<Any?>).addAnimation(e as androidx.compose.animation.core.Transition<Any?>.TransitionAnimationState<*, *>)
                g0.r1_2(r, 13, e)
            }
            else -> {
                // Reached for negative kinds and kinds above 28. Target is placed at offset (0, 0)
                // inside arg's receiver scope, with source's p as the layer block, and the branch
                // returns Unit.
                val dst = arg as o2.s0_2
                val src = target as o2.t0_2
                val wire = (source as y1.p_2).p
                with(dst) { src.placeWithLayer(0, 0, layerBlock = wire) }
                Unit
            }
        }
    }
}

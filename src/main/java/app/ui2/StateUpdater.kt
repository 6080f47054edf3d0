/*
 * A callback tied to one shared float state. Kind 0 passes the float to state.k, kind 1 builds an
 * offset from state.i(), and any other kind writes the packed height once.
 */
package app.ui2

import o2.r_2
import o2.l
import l3.h_2
import f1.*

class StateUpdater(
    val state: f1.b1_2,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as Float).let { v ->
                state.k(v)
                Unit
            }
            1 -> {
                val offset = ba.ya_2.a(0, de.a_2.b(state.i()))
                h_2(offset)
            }
            else -> {
                val rc = value as r_2
                // The height is written only while the state is still 0f, so later calls never
                // overwrite it.
                if (state.i() == 0f) {
                    // The low 32 bits of the packed size hold the height.
                    state.k((rc.l() and 0xFFFFFFFFL).toInt().toFloat())
                }
                Unit
            }
        }
    }
}

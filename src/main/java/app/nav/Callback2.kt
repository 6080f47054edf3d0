/*
 * Adapts a Compose State into one of several one-argument callbacks, chosen by the integer given
 * at construction. Each invoke reads state.value afresh and casts it to the type its branch
 * expects: a Set, a Number or a List. It then either returns a value or calls into the argument,
 * so the callback follows whatever the state holds at call time. A mismatched argument or state
 * type fails with a ClassCastException.
 */
package app.nav

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.wallet.ui.LazyItemRenderer
import kotlin.math.roundToInt
import f1.*
import h0.*
import y1.*

/** State-backed callback bodies; [__type] selects which one runs. */
class Callback2(private val state: State<*>, private val __type: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (__type) {
            0 -> {
                val str = arg as String
                (state.value as Set<*>).contains(str)
            }
            1 -> {
                arg as Density
                // Only the x offset comes from the state, rounded to nearest, so 12.6 gives
                // IntOffset(13, 0); the Density argument is cast but not used.
                IntOffset((state.value as Number).toFloat().roundToInt(), 0)
            }
            2 -> {
                val scope = arg as y1.o0_2
                scope.f((state.value as Number).toFloat())
                scope.g((state.value as Number).toFloat())
                Unit
            }
            3 -> {
                val scope = arg as h0.i_2
                val list = nd.n_2.S(state.value as List<*>)
                val size = list.size
                val contentType = p1.a_2(list, 6)
                val renderer = LazyItemRenderer(list, 0)
                scope.p(size, null, contentType, n1.b_2(-632812321, renderer, true))
                Unit
            }
            4 -> {
                val scope = arg as y1.o0_2
                scope.a((state.value as Number).toFloat())
                Unit
            }
            5 -> {
                val scope = arg as y1.o0_2
                scope.a((state.value as Number).toFloat())
                Unit
            }
            else -> {
                val scope = arg as y1.o0_2
                scope.e((state.value as Number).toFloat())
                Unit
            }
        }
    }
}

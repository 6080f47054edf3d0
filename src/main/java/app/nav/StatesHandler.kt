package app.nav

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * The live_stream route's setter for the four states the route got from the graph: (index, value)
 * writes state 0, 1 or 2, or (index 3) the shared long state.
 */
class StatesHandler(
    val first: MutableState<*>,
    val second: MutableState<*>,
    val third: MutableState<*>,
    val shared: MutableLongState,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when ((p1 as Number).toInt()) {
            0 -> (first as MutableState<Any?>).value = p2
            1 -> (second as MutableState<Any?>).value = p2
            2 -> (third as MutableState<Any?>).value = p2
            else -> shared.longValue = (p2 as Number).toLong()
        }
        return Unit
    }
}

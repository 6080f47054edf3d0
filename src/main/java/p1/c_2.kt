package p1

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * animation's slide offset lambdas of slideInHorizontally (kind 1) and slideOutHorizontally
 * (kind 2): the size's width through the caller's offset function, as an x offset.
 */
class c_2(val kind: Int, val offset: Function1<*, *>) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        1, 2 -> IntOffset((offset as (Int) -> Int)(size.width), 0)
        else -> throw UnsupportedOperationException("c_2 $kind")
    }
}

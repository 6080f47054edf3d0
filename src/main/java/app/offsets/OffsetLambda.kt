package app.offsets

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The slide offset of slideInHorizontally / slideInVertically: [kind] 0 slides along x by
 * [offset] of the content's width, 1 along y by [offset] of its height.
 */
class OffsetLambda(@JvmField val kind: Int, @JvmField val offset: (Any?) -> Any?) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        0 -> IntOffset((offset(size.width) as Number).toInt(), 0)
        else -> IntOffset(0, (offset(size.height) as Number).toInt())
    }
}

package wb

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * An onGloballyPositioned callback that keeps the laid-out height in pixels in [height] (kind 2:
 * the post editor's measured content height).
 */
class h8_2(private val height: MutableIntState, private val kind: Int) : (LayoutCoordinates) -> Any? {
    override fun invoke(coordinates: LayoutCoordinates): Any? {
        height.intValue = coordinates.size.height
        return Unit
    }
}

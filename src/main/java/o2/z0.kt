package o2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Compose's LayoutCoordinatesKt (the layout coordinates' helpers). */
object z0 {
    /** boundsInWindow: the node's bounds in the window's coordinates (what a video row compares with its view's height). */
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}

package app.events

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's shape constants: rectangle is RectangleShape. */
object ShapeDefaults {
    @JvmStatic
    val rectangle: Shape get() = RectangleShape
}

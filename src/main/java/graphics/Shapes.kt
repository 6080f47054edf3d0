package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's shapes as the compiled screens read them: rectangle is RectangleShape. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}

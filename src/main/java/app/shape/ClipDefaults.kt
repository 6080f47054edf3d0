package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose's shapes from RoundedCornerShape.kt under the names callers use: the CircleShape
 * (circleShape, a()), a RoundedCornerShape of a corner size in dp (b) or in percent
 * (roundedPercent; rounded of an Int), rounded of a Float the size in dp, and RectangleShape
 * (rectangle). Other packages name this object through typealiases (ClipDefaults,
 * RoundedShapes, Shapes).
 */
object ClipDefaults {
    val circleShape: RoundedCornerShape get() = CircleShape

    @JvmStatic
    fun a(): RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    val circle: RoundedCornerShape get() = CircleShape

    val rectangle: Shape get() = RectangleShape

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

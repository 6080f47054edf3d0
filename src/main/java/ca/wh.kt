package ca

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import joins.compose.colorOf

/** foundation's Border file (BorderKt). */
object wh {
    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun a(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width.toFloat()), colorOf(color), shape)
}

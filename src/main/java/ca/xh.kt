package ca

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import joins.compose.colorOf

/** foundation's BorderStroke file (BorderStrokeKt). */
object xh {
    /** BorderStroke(width.dp, color), the colour first as the callers pass it. */
    @JvmStatic
    fun a(color: Long, width: Number): BorderStroke = BorderStroke(Dp(width.toFloat()), colorOf(color))
}

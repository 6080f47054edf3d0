package app.events

import androidx.compose.ui.graphics.Color

/** Colour arithmetic of the compiled code: withAlpha is Color.copy(alpha). */
object ColorMath {
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

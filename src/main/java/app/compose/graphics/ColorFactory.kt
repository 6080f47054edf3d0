package app.compose.graphics

import androidx.compose.ui.graphics.Color

/** Color of a packed ARGB value (androidx.compose.ui.graphics.Color(Long)). */
object ColorFactory {
    @JvmStatic
    fun fromArgb(argb: Long): Color = Color(argb)
}

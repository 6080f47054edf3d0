package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose colours as the callers name them. Java callers hold a colour as the Long of
 * Color's packed value; Kotlin callers get the Color itself.
 */
object Colors {
    /** The packed value of the colour whose ARGB bits are [argb] (as Color(Long) makes it). */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    val white: Color get() = Color.White

    val black: Color get() = Color.Black

    /** [color] with its alpha set to [alpha]. */
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

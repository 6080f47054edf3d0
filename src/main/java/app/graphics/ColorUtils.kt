package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * The colours and the alpha helper that the drawing code names through ColorUtils (also under
 * graphics.ColorUtils, app.ui.ColorUtils and app.compose.graphics.ColorUtils). The icon fills
 * are black, as in the material icon vectors; text layout code holds colours as packed Longs.
 */
object ColorUtils {
    val transparent: Color get() = Color.Transparent

    val white: Color get() = Color.White

    val black: Color get() = Color.Black

    /** Black: the fill of the icon paths built with it. */
    val b: Color get() = Color.Black

    /** The fill of an outlined icon's path (black, tinted when drawn). */
    val defaultColor: Color get() = Color.Black

    /** The fill of an outlined icon's path (black, tinted when drawn). */
    val iconFill: Color get() = Color.Black

    /** Color.Unspecified as its packed value. */
    const val UNSPECIFIED: Long = 16L

    /** The text colour used when the style gives none: black, as a packed value. */
    @JvmField
    val FALLBACK: Long = Color.Black.value.toLong()

    /** [color] with its alpha set to [alpha]. */
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

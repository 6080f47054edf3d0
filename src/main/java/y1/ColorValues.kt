package y1

import androidx.compose.ui.graphics.Color

/** Colour values as packed Longs, as the compiled icon and text calls take them. */
object ColorValues {
    /** No tint (Color.Unspecified): the drawable keeps its own colours. */
    @JvmField
    val iconTint: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha), packed. */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
}

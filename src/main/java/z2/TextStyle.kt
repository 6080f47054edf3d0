/*
 * Builds a new style with the library's TextStyle.copy, checking each of five arguments against
 * its own mask bit, and leaves every other property as it is in the given style.
 */
package z2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle.copy as the compiled calls make it: the mask's bits name the arguments left as they are. */
object TextStyle {
    /**
     * Bit values: 1 colour, 2 fontSize, 4 fontWeight, 8 fontStyle, 32 fontFamily. For example,
     * mask 3 keeps the style's colour and size and takes weight, style and family from the
     * arguments, even when one of them is null.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: TextUnit, fontWeight: FontWeight?,
        fontStyle: FontStyle?, fontFamily: FontFamily?, letterSpacing: Long, background: Long, extra: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        fontStyle = if (mask and 8 != 0) style.fontStyle else fontStyle,
        fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
    )
}

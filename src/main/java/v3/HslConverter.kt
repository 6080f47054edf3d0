package v3

import androidx.core.graphics.ColorUtils

/** androidx.core's ColorUtils HSL conversions: hsl holds hue (0..360), saturation and lightness (0..1). */
object HslConverter {
    /** Writes the HSL components of the ARGB colour [color] into [hsl]. */
    @JvmStatic
    fun toHsl(hsl: FloatArray, color: Int) = ColorUtils.colorToHSL(color, hsl)

    /** The opaque ARGB colour of the HSL components in [hsl]. */
    @JvmStatic
    fun toArgb(hsl: FloatArray): Int = ColorUtils.HSLToColor(hsl)
}

package pc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import cues.SubtitleCue

/**
 * Brush's gradient factories as compiled: colours as a list of boxed Colors, offsets packed in
 * Longs, then the mask of the arguments left to their defaults (tileMode is always left to its
 * default, Clamp).
 */
object a_2 {
    private fun offsetOf(packed: Long) =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    @Suppress("UNCHECKED_CAST")
    private fun colorsOf(colors: List<*>) = colors as List<Color>

    /** Brush.radialGradient(colors, center, radius); mask bit 1 center, bit 2 radius. */
    @JvmStatic
    fun A(colors: List<*>, center: Long, radius: Float, defaults: Int): Brush = Brush.radialGradient(
        colorsOf(colors),
        if (defaults and 2 != 0) Offset.Unspecified else offsetOf(center),
        if (defaults and 4 != 0) Float.POSITIVE_INFINITY else radius,
    )

    /** Brush.verticalGradient(colors, startY, endY); mask bit 1 startY, bit 2 endY. */
    @JvmStatic
    fun D(colors: List<*>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(
        colorsOf(colors),
        if (defaults and 2 != 0) 0.0f else startY,
        if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )

    /** Brush.horizontalGradient(colors, startX, endX); mask bit 1 startX, bit 2 endX. */
    @JvmStatic
    fun x(colors: List<*>, startX: Float, endX: Float, defaults: Int): Brush = Brush.horizontalGradient(
        colorsOf(colors),
        if (defaults and 2 != 0) 0.0f else startX,
        if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endX,
    )

    /**
     * media3's CueEncoder.encode: the cues (each as its text) and their duration in a Bundle,
     * marshalled through a Parcel.
     */
    @JvmStatic
    fun t(cues: List<*>, durationUs: Long): ByteArray {
        val bundle = android.os.Bundle()
        bundle.putStringArrayList("c", ArrayList(cues.map { (it as SubtitleCue).text?.toString() }))
        bundle.putLong("d", durationUs)
        val parcel = android.os.Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }
}

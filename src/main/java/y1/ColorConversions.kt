package y1

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour conversions for the platform filters below API 29. */
object ColorConversions {
    /** The packed colour as ARGB. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Compose's blend mode Int as a PorterDuff mode (5 = SrcIn). */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = if (blendMode == 3) PorterDuff.Mode.SRC_OVER else PorterDuff.Mode.SRC_IN
}

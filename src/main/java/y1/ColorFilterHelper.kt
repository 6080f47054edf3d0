/*
 * Builds a platform BlendModeColorFilter from a packed Compose colour and a blend mode Int,
 * reached through one shared instance.
 */
package y1

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The platform tint filter from API 29 on: BlendModeColorFilter(argb, mode). */
class ColorFilterHelper {
    companion object {
        @JvmField
        val INSTANCE: ColorFilterHelper = ColorFilterHelper()
    }

    /**
     * Blend mode 3 gives SRC_OVER, and every other value, 5 included, gives SRC_IN.
     */
    fun create(tint: Long, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(Color(tint.toULong()).toArgb(), if (blendMode == 3) BlendMode.SRC_OVER else BlendMode.SRC_IN)
}

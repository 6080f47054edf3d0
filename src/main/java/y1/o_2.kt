package y1

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Compose's BlendModeColorFilterHelper (API 29 and later), reached as `o_2.a`: the platform
 * colour filter of a colour (a packed Long) and a blend mode (its BlendMode value, in the order of
 * android.graphics.BlendMode).
 */
class o_2 private constructor() {
    /** BlendModeColorFilter(color, blendMode) */
    fun a(color: Long, blendMode: Int): ColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode.values()[blendMode])

    companion object {
        @JvmField
        val a: o_2 = o_2()
    }
}

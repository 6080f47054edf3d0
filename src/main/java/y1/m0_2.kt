package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Top-level functions of androidx.compose.ui.graphics; colours are packed Longs. */
object m0_2 {
    /** RectangleShape */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(Int): the colour of an ARGB int */
    @JvmStatic
    fun c(color: Int): Long = Color(color).value.toLong()

    /** Color(Long): the colour of an ARGB value in the low 32 bits */
    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    /** Path() */
    @JvmStatic
    fun h(): Path = Path()

    /** toArgb */
    @JvmStatic
    fun z(color: Long): Int = Color(color.toULong()).toArgb()

    /** toPorterDuffMode: the PorterDuff mode of a blend mode (its BlendMode value); SRC_OVER for those without one */
    @JvmStatic
    fun D(blendMode: Int): android.graphics.PorterDuff.Mode = when (blendMode) {
        0 -> android.graphics.PorterDuff.Mode.CLEAR
        1 -> android.graphics.PorterDuff.Mode.SRC
        2 -> android.graphics.PorterDuff.Mode.DST
        4 -> android.graphics.PorterDuff.Mode.DST_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        6 -> android.graphics.PorterDuff.Mode.DST_IN
        7 -> android.graphics.PorterDuff.Mode.SRC_OUT
        8 -> android.graphics.PorterDuff.Mode.DST_OUT
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        10 -> android.graphics.PorterDuff.Mode.DST_ATOP
        11 -> android.graphics.PorterDuff.Mode.XOR
        12 -> android.graphics.PorterDuff.Mode.ADD
        13 -> android.graphics.PorterDuff.Mode.MULTIPLY
        14 -> android.graphics.PorterDuff.Mode.SCREEN
        15 -> android.graphics.PorterDuff.Mode.OVERLAY
        16 -> android.graphics.PorterDuff.Mode.DARKEN
        17 -> android.graphics.PorterDuff.Mode.LIGHTEN
        else -> android.graphics.PorterDuff.Mode.SRC_OVER
    }
}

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
}

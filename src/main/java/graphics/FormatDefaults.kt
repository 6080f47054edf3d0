package graphics

import androidx.compose.ui.graphics.Color

/** Equality and text of colours that Java callers hold as the Long of Color's packed value. */
object FormatDefaults {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}

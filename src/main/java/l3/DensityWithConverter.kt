/*
 * Holds a density, a font scale and a converter, and converts between float values and packed Long
 * text values. D unpacks a value tagged with the Sp unit constant and runs the converter's b on
 * it. u runs the converter's a on a float and packs the result with the same constant. toDp and
 * toSp are the Density forms of these conversions.
 */
package l3

import app.nostr.db_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import m3.a
import m3.b

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: m3.a_2,
) : b_2 {
    /**
     * D extracts the unit with m_2.b and throws for any other unit before it converts the payload.
     */
    fun D(value: Long): Float {
        // 4294967296L is the unit type of Sp values
        if (!n_2.a(m_2.b(value), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.b(m_2.c(value))
    }

    fun c(): Float = density

    fun i0(): Float = fontScale

    /**
     * The result is tagged with the same constant that D checks for.
     */
    fun u(value: Float): Long = db_2.e(4294967296L, converter.a(value))

    // Density's own names for D and u.
    override fun TextUnit.toDp(): Dp = Dp(D(db_2.e(if (type == TextUnitType.Sp) 4294967296L else 0L, value)))

    /**
     * The float is passed through the converter's a and then wrapped as an sp TextUnit.
     */
    override fun Dp.toSp(): TextUnit = converter.a(value).sp
}

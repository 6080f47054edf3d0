package z2

import androidx.compose.ui.text.TextStyle

/** Compose's TextStyle. */
typealias k0_2 = TextStyle

/**
 * The compiled code's TextStyle.copy$default(style, color, fontSize, fontWeight, fontStyle,
 * fontFamily, letterSpacing, lineHeight, textAlign, mask) as called statically, u.a(...). A clear
 * bit of mask names a given argument (copy's parameter order: color 0, fontSize 1, fontWeight 2,
 * fontStyle 3, fontFamily 5, letterSpacing 7, textAlign 15, lineHeight 17); a unit or object
 * argument that is not the compiled default (0L / null) is taken as given too.
 */
fun TextStyle.Companion.a(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: Long,
    lineHeight: Long,
    textAlign: androidx.compose.ui.text.style.TextAlign?,
    mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) androidx.compose.ui.graphics.Color(color.toULong()) else style.color,
        fontSize = if (given(1) || fontSize != 0L) textUnitOf(fontSize) else style.fontSize,
        fontWeight = if (given(2) || fontWeight != null) fontWeight else style.fontWeight,
        fontStyle = if (given(3) || fontStyle != null) fontStyle else style.fontStyle,
        fontFamily = if (given(5) || fontFamily != null) fontFamily else style.fontFamily,
        letterSpacing = if (given(7) || letterSpacing != 0L) textUnitOf(letterSpacing) else style.letterSpacing,
        textAlign = if (given(15) || textAlign != null) textAlign ?: androidx.compose.ui.text.style.TextAlign.Unspecified else style.textAlign,
        lineHeight = if (given(17) || lineHeight != 0L) textUnitOf(lineHeight) else style.lineHeight,
    )
}

/** A packed TextUnit (as the compiled code passes it, a Long): unit type in bits 32-39 (1 sp, 2 em), float bits below. */
internal fun textUnitOf(packed: Long): androidx.compose.ui.unit.TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when ((packed ushr 32) and 0xFFL) {
        1L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        2L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}

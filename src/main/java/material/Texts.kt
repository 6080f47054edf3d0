package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * material3's Text with an explicit composer, as the compiled screens call it: hands on to b1.ue_2.b
 * (the colour as a Color or packed in a Long).
 */
object Texts {
    @JvmStatic
    fun text(
        text: String?,
        modifier: Modifier?,
        color: Any?,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = b1.ue_2.b(
        text, modifier, if (color is Color) color.value.toLong() else (color as Long? ?: 0L), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

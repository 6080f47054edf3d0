/*
 * Passes a String Text call to material3's Text one argument at a time. The arguments arrive as
 * packed Longs, raw objects and an Int overflow code, together with a default word. For each
 * optional argument, isDefault is checked at that parameter's position in the library's list. When
 * it holds, the library default is used; otherwise the passed value is converted. So a zero
 * placeholder for a defaulted argument never reaches Text.
 */
package b1

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.isDefault
import joins.compose.textUnitOf

/** material3's Text file (TextKt). */
object ue_2 {
    /**
     * Text(text: String, ...). The default mask counts the library's 17 parameters (text,
     * modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style); the callers pass neither textDecoration nor onTextLayout, so those keep their
     * defaults.
     */
    @JvmStatic
    fun b(
        text: String?,
        modifier: Modifier?,
        color: Long,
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
    ) {
        // Bit positions follow the library's seventeen parameters, so textDecoration (8) and
        // onTextLayout (15) are skipped. That makes textAlign 9 and style 16, not the 8 and 14
        // their places in this method's own list would suggest.
        callComposable(composer) {
            // text must be non-null: a null fails with NullPointerException before Text is called.
            // A null modifier or style counts as defaulted, and a defaulted style becomes
            // LocalTextStyle.current. overflow maps 2 to Ellipsis and 3 to Visible, and any other
            // code, 1 included, gives Clip. For example, overflow 2 with bit 11 clear ellipsizes,
            // and with bit 11 set it clips.
            Text(
                text = text!!,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                color = if (isDefault(default, 2)) Color.Unspecified else colorOf(color),
                fontSize = if (isDefault(default, 3)) TextUnit.Unspecified else textUnitOf(fontSize),
                fontStyle = if (isDefault(default, 4)) null else fontStyle as FontStyle?,
                fontWeight = if (isDefault(default, 5)) null else fontWeight,
                fontFamily = if (isDefault(default, 6)) null else fontFamily,
                letterSpacing = if (isDefault(default, 7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
                textAlign = if (isDefault(default, 9)) null else textAlign as TextAlign?,
                lineHeight = if (isDefault(default, 10)) TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = if (isDefault(default, 11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = if (isDefault(default, 12)) true else softWrap,
                maxLines = if (isDefault(default, 13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(default, 14)) 1 else minLines,
                style = if (isDefault(default, 16) || style == null) LocalTextStyle.current else style,
            )
        }
    }
}

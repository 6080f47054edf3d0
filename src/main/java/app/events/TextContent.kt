/*
 * Draws a string with an explicit composer. All the work happens in render, which normalises the
 * loosely typed colour and passes every other argument to b1.ue_2.b in order and unchanged. The
 * other five methods take identical parameters and only forward them to render. Because of that,
 * any change to the colour handling or to the target call is made once in render and reaches every
 * name.
 */
package app.events

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import joins.compose.anyColor
import joins.compose.packedOf

/**
 * material3's Text file under a name that partly renamed files import: every member is the same
 * Text(text: String, ...) as b1.ue_2.b, with the same arguments (the colour may come as a Color
 * or as its packed Long).
 */
object TextContent {
    /**
     * color is typed Any?, so a caller may pass a Color or its Long. A null colour becomes 0L
     * before anyColor runs, and the result of packedOf is what b1.ue_2.b receives in its place.
     * text stays nullable, and fontSize, letterSpacing and lineHeight pass as raw Longs.
     */
    @JvmStatic
    fun render(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = b1.ue_2.b(
        text, modifier, packedOf(anyColor(color ?: 0L)), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /**
     * Alias under the name Text. It has the same parameters and adds no step before render.
     */
    @JvmStatic
    fun Text(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /**
     * Lower-case alias that forwards to render, so the same colour handling applies here too.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /**
     * This is a plain static method named invoke, not an operator. The call syntax
     * TextContent(...) therefore does not resolve to it, and the method only forwards to render.
     */
    @JvmStatic
    fun invoke(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /**
     * show alias, which hands every argument to render unchanged.
     */
    @JvmStatic
    fun show(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /**
     * b alias. Like the others it adds only the hop to render, so all six members behave the same
     * for the same arguments.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

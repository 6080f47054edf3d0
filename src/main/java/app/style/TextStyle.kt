package app.style

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import joins.compose.textUnitOf

/** Compose's TextStyle. */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/**
 * TextStyle.copy as the compiled content slots call it (z2.TextStyle.copy, with the font size as
 * its packed Long): the mask's bits name the arguments left as they are.
 */
fun androidx.compose.ui.text.TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontFamily: FontFamily?, letterSpacing: Long, background: Long, extra: Any?, mask: Int,
): TextStyle = z2.TextStyle.copy(style, color, textUnitOf(fontSize), fontWeight, fontStyle, fontFamily, letterSpacing, background, extra, mask)

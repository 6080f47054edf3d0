package app.text

import androidx.compose.ui.text.font.FontWeight

/**
 * What the search screen's tab row (SearchComposablesKt.SearchResultRow) passes as its label's
 * font weight (the text call's sixth argument): the selected tab's label is set apart in a bolder
 * weight, the others in the normal one. The compiled code names the two values Ellipsis and
 * Normal.
 */
object TextOverflow {
    @JvmField val Ellipsis: FontWeight = FontWeight.SemiBold
    @JvmField val Normal: FontWeight = FontWeight.Normal
}

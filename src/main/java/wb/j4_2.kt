package wb

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * How the gallery editor's text field shows the caption (app.wallet.ui.PostEditorContent): each
 * ':shortcode:' of a custom emoji the account has ([emojis]: shortcode to image URL, the map the
 * editor's emoji picker ca.h3_2 offers) stands out in bold, so the user sees which ones will show
 * as images. The text and the cursor positions stay as typed.
 */
class j4_2(private val emojis: Map<*, *>?) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val known = emojis
        if (known.isNullOrEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val source = text.text
        val matches = SHORTCODE.findAll(source).filter { known.containsKey(it.groupValues[1]) }.toList()
        if (matches.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val styled = buildAnnotatedString {
            append(text)
            for (match in matches) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), match.range.first, match.range.last + 1)
            }
        }
        return TransformedText(styled, OffsetMapping.Identity)
    }

    private companion object {
        val SHORTCODE = Regex(":([A-Za-z0-9_+-]+):")
    }
}

/*
 * Changes only how text is displayed: each emoji-pattern match whose captured shortcode is a key
 * of resolvedEmojis is shown as ⬡ followed by that shortcode, and the edited text is left as it
 * is. For each replacement it records the original range and the displayed range, and PathBuilder
 * uses these ranges to map cursor offsets between the two strings.
 */
package app.ui2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.multi.PathBuilder

internal class EmojiReplacer(
    private val resolvedEmojis: Map<String, String>,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // With no known shortcodes, no match can pass the filter below, so the text is returned
        // with identity offsets.
        if (resolvedEmojis.isEmpty()) return TransformedText(text, OffsetMapping.Identity)

        val segment = text.text
        val matches = RegexPatterns.emojiPattern.findAll(segment)
            .filter { it.groupValues[1] in resolvedEmojis }
            .toList()
        if (matches.isEmpty()) return TransformedText(text, OffsetMapping.Identity)

        val builder = StringBuilder()
        val replacements = ArrayList<TransformedRange>()
        var cursor = 0

        for (match in matches) {
            val shortcode = match.groupValues[1]
            // Copy skipped text as-is
            builder.append(segment, cursor, match.range.first)
            // Insert ⬡ followed by the shortcode
            val construcEnd = builder.length
            builder.append("\u2B21$shortcode")
            // For example, a match covering original offsets 10..16 with shortcode "smile" records
            // (10, 17) and a displayed range that is 6 characters long, starting at construcEnd.
            replacements.add(
                TransformedRange(
                    match.range.first,
                    match.range.last + 1,
                    construcEnd,
                    builder.length,
                )
            )
            // The cursor moves past the match, so the next copy starts right after it; findAll
            // yields matches in order and without overlap.
            cursor = match.range.last + 1
        }
        // Copy trailing text
        builder.append(segment, cursor, segment.length)
        return TransformedText(AnnotatedString(builder.toString()), PathBuilder(replacements))
    }
}

package app.ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The ":name" being typed that the emoji suggestions complete: where its ':' stands and the name so far. */
data class EmojiToken(val triggerIndex: Int, val query: String)

/** What picking one of the [EmojiSuggestions] does to the text. */
object EmojiSuggestions {
    /**
     * [value] with the typed [token] (":" and the name so far) replaced by ":[shortcode]: ", the
     * cursor after it. A token that no longer lies in the text leaves it as it is.
     */
    fun insertShortcode(value: TextFieldValue, token: EmojiToken, shortcode: String): TextFieldValue {
        val text = value.text
        val start = token.triggerIndex
        val end = start + 1 + token.query.length
        if (start < 0 || end > text.length || text[start] != ':') return value
        val inserted = ":$shortcode: "
        val updated = text.substring(0, start) + inserted + text.substring(end)
        return TextFieldValue(updated, TextRange(start + inserted.length))
    }
}

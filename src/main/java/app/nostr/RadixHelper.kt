package app.nostr

/**
 * Character classes of note text. A boundary character ends a word-like token (a `:shortcode`
 * being typed, a hashtag): whitespace, or any punctuation other than the characters a NIP-30
 * shortcode may hold (letters, digits, '_' and '-').
 */
object RadixHelper {
    @JvmStatic
    fun isBoundaryChar(c: Char): Boolean =
        c.isWhitespace() || !(c.isLetterOrDigit() || c == '_' || c == '-' || c == ':')
}

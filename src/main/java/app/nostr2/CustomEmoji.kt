/*
 * Pairs a shortcode with a url, both held as unchecked strings.
 */
package app.nostr2

data class CustomEmoji(
    val shortcode: String,
    val url: String
)

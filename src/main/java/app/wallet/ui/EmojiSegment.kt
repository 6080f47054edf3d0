/*
 * A content part that pairs an emoji shortcode with its image URL.
 */
package app.wallet.ui

data class EmojiSegment(
    val shortcode: String,
    val url: String,
) : ContentPart

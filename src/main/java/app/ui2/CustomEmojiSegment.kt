/*
 * Pairs a shortcode with its URL, usable as a PendingNavCallback.
 */
package app.ui2

data class CustomEmojiSegment(
    val shortcode: String,
    val url: String
) : PendingNavCallback

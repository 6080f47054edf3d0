/*
 * Holds one custom emoji's index, shortcode and URL as a value.
 */
package app.ui2

data class CustomEmoji(val idx: Int, val shortcode: String, val url: String): EmptyBase()

/*
 * Holds one emoji group: a name, an icon string and its emoji strings.
 */
package app.ui2

data class EmojiCategory(
    val name: String,
    val icon: String,
    val emojis: List<String>
)

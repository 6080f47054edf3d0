/*
 * Holds an emoji string with its category and position indices, as an EmptyBase.
 */
package app.ui2

internal data class Emoji(
    val catIndex: Int,
    val emojiIndex: Int,
    val emoji: String,
) : EmptyBase()

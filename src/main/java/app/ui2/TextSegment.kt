/*
 * Holds one plain text segment as a kind of AudioItem.
 */
package app.ui2

data class TextSegment(
    val text: String
) : AudioItem

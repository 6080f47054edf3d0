package app.multi

import androidx.compose.ui.text.input.OffsetMapping
import app.ui2.TransformedRange

/**
 * The offset mapping of a text whose ranges were replaced (EmojiReplacer): each TransformedRange
 * names a replaced [origStart, origEnd) of the original and its [transStart, transEnd) in the
 * shown text, in order and without overlap. Offsets outside every range move by the length change
 * of the ranges before them; an offset inside a range maps to that range's end.
 */
class PathBuilder(private val ranges: List<TransformedRange>) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        var delta = 0
        for (range in ranges) {
            if (offset <= range.origStart) break
            if (offset < range.origEnd) return range.transEnd
            delta = range.transEnd - range.origEnd
        }
        return offset + delta
    }

    override fun transformedToOriginal(offset: Int): Int {
        var delta = 0
        for (range in ranges) {
            if (offset <= range.transStart) break
            if (offset < range.transEnd) return range.origEnd
            delta = range.origEnd - range.transEnd
        }
        return offset + delta
    }
}

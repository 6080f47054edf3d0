/*
 * Takes a layout callback value and stores an integer derived from it into selectedPage, with mode
 * choosing how it is derived. Modes 0 and 1 read a LayoutPosition's size bits, and mode 2 reads
 * the y offset relative to the parent. Any other mode, including negative ones, reads a
 * PackedSize's bits.
 */
package app.ui2

import app.functions.Callback2
import app.geometry.OffsetBits
import app.multi.IntCell
import app.placement.LayoutPosition
import app.units.PackedSize

internal class IndexUpdateLambda(val selectedPage: IntCell, val mode: Int) : Callback2 {
    override fun invoke(offset: Any?): Any? {
        when (mode) {
            0 -> {
                // low 32 bits of the packed size
                val rawOffset = ((offset as LayoutPosition).sizeBits() and 0xFFFFFFFFL).toInt()
                selectedPage.update(rawOffset)
            }
            1 -> {
                val rawOffset = ((offset as LayoutPosition).sizeBits() and 0xFFFFFFFFL).toInt()
                selectedPage.update(rawOffset)
            }
            2 -> {
                val coords = offset as LayoutPosition
                val parent = coords.parent()
                // With no parent, 0L is passed to OffsetBits.y instead of a measured position.
                val rawOffset = OffsetBits.y(if (parent != null) parent.positionOf(coords, 0L) else 0L)
                selectedPage.update(rawOffset.toInt())
            }
            3 -> {
                // Masking with 0xFFFFFFFF and then calling toInt keeps only the low half; for
                // example, bits 0x0000000500000003 give 3.
                val rawOffset = ((offset as PackedSize).bits and 0xFFFFFFFFL).toInt()
                selectedPage.update(rawOffset)
            }
            else -> {
                val rawOffset = ((offset as PackedSize).bits and 0xFFFFFFFFL).toInt()
                selectedPage.update(rawOffset)
            }
        }
        return Unit
    }
}

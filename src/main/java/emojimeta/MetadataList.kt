package emojimeta

import java.nio.ByteBuffer

/**
 * A FlatBuffers table of emoji2's metadata (the list and its items): the buffer, the table's
 * position in it, and field lookup through the table's vtable.
 */
class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of field [vtableOffset] from the table's position, or 0 when the field is absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The start of the vector that field [vtableOffset] points at (its first element). */
    fun vectorStart(vtableOffset: Int): Int {
        val at = fieldOffset(vtableOffset) + position
        return at + buffer.getInt(at) + 4
    }

    /** The table that element [index] of the table vector in field [vtableOffset] points at. */
    fun tableAt(vtableOffset: Int, index: Int): MetadataList {
        val element = vectorStart(vtableOffset) + index * 4
        return MetadataList(buffer, element + buffer.getInt(element))
    }

    companion object {
        /** The root table of a metadata buffer (little-endian, as FlatBuffers writes it). */
        @JvmStatic
        fun root(buffer: ByteBuffer): MetadataList {
            buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN)
            return MetadataList(buffer, buffer.getInt(buffer.position()) + buffer.position())
        }
    }
}

/*
 * Writes and reads lists of OutgoingChange as a 4-byte element count followed by each element,
 * delegating per-element work to FfiConverterTypeOutgoingChange.
 */
package vallazo

public object FfiConverterSequenceTypeOutgoingChange: FfiConverterRustBuffer<List<OutgoingChange>> {
    override fun write(value: List<OutgoingChange>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeOutgoingChange.write(it, buf)
        }
    }

    override fun allocationSize(value: List<OutgoingChange>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeOutgoingChange.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<OutgoingChange> {
        // The count is read first; each initializer call then advances the shared buffer past one
        // element.
        val len = buf.getInt()
        return List<OutgoingChange>(len, { 
            FfiConverterTypeOutgoingChange.read(buf)
         })
    }
}

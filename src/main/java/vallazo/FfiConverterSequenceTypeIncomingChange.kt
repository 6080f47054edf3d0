/*
 * Converts a List<IncomingChange> to and from a buffer layout of an Int count and then the
 * elements, each of which FfiConverterTypeIncomingChange encodes.
 */
package vallazo

public object FfiConverterSequenceTypeIncomingChange: FfiConverterRustBuffer<List<IncomingChange>> {
    override fun read(buf: ByteBuffer): List<IncomingChange> {
        val len = buf.getInt()
        // The lambda runs once per index, in order, and each call reads the next element from the
        // current buffer position.
        return List<IncomingChange>(len) {
            FfiConverterTypeIncomingChange.read(buf)
        }
    }

    override fun allocationSize(value: List<IncomingChange>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeIncomingChange.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IncomingChange>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIncomingChange.write(it, buf)
        }
    }
}

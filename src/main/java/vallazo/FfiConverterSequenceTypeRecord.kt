/*
 * Handles Record lists in the buffer as a 4-byte count and then the elements, each passed to
 * FfiConverterTypeRecord.
 */
package vallazo

public object FfiConverterSequenceTypeRecord: FfiConverterRustBuffer<List<Record>> {
    override fun read(buf: ByteBuffer): List<Record> {
        val len = buf.getInt()
        return List<Record>(len) {
            FfiConverterTypeRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<Record>): ULong {
        // An empty list still needs these 4 bytes, because write always puts the zero count.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Record>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRecord.write(it, buf)
        }
    }
}

/*
 * Round-trips lists of Conversion through a buffer: write emits the size and then the items, read
 * takes the count and rebuilds that many items, and allocationSize reports the byte total.
 */
package vallazo

public object FfiConverterSequenceTypeConversion: FfiConverterRustBuffer<List<Conversion>> {
    override fun read(buf: ByteBuffer): List<Conversion> {
        val len = buf.getInt()
        return List<Conversion>(len) {
            FfiConverterTypeConversion.read(buf)
        }
    }

    override fun allocationSize(value: List<Conversion>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to 0, so the total is just the 4-byte count.
        val sizeForItems = value.map { FfiConverterTypeConversion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Conversion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeConversion.write(it, buf)
        }
    }
}

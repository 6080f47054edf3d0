/*
 * Reads and writes lists of Rate as an int count followed by every element encoded by
 * FfiConverterTypeRate.
 */
package vallazo

public object FfiConverterSequenceTypeRate: FfiConverterRustBuffer<List<Rate>> {
    override fun read(buf: ByteBuffer): List<Rate> {
        val len = buf.getInt()
        return List<Rate>(len) {
            FfiConverterTypeRate.read(buf)
        }
    }

    override fun allocationSize(value: List<Rate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Rate>, buf: ByteBuffer) {
        // The count has to come first, because read uses it to know how many elements follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRate.write(it, buf)
        }
    }
}

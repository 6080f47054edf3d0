/*
 * Serializes a list of BatchTotal as a 4-byte count followed by each total via
 * FfiConverterTypeBatchTotal, in list order.
 */
package vallazo

/** A list of BatchTotal: a 4-byte count, then the items. */
object FfiConverterSequenceTypeBatchTotal : FfiConverterRustBuffer<List<BatchTotal>> {
    override fun read(buf: ByteBuffer): List<BatchTotal> {
        val len = buf.getInt()
        return List<BatchTotal>(len) {
            FfiConverterTypeBatchTotal.read(buf)
        }
    }

    override fun allocationSize(value: List<BatchTotal>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBatchTotal.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BatchTotal>, buf: ByteBuffer) {
        // The count comes from value.size, so read builds exactly as many items as the loop below
        // writes.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBatchTotal.write(it, buf)
        }
    }
}

/*
 * Stores a list of BatchRecipient as the list size from putInt, followed by each recipient through
 * FfiConverterTypeBatchRecipient.
 */
package vallazo

/** A list of BatchRecipient: a 4-byte count, then the items. */
object FfiConverterSequenceTypeBatchRecipient : FfiConverterRustBuffer<List<BatchRecipient>> {
    override fun read(buf: ByteBuffer): List<BatchRecipient> {
        val len = buf.getInt()
        return List<BatchRecipient>(len) {
            FfiConverterTypeBatchRecipient.read(buf)
        }
    }

    /**
     * An empty list costs 4 bytes; three recipients cost 4 plus the three item sizes.
     */
    override fun allocationSize(value: List<BatchRecipient>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBatchRecipient.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BatchRecipient>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBatchRecipient.write(it, buf)
        }
    }
}

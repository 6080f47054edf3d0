/*
 * Moves lists of ResolvedBatchRecipient through the buffer as a count-prefixed sequence; read,
 * allocationSize and write each hand every element to FfiConverterTypeResolvedBatchRecipient, so
 * this object adds only the leading int.
 */
package vallazo

public object FfiConverterSequenceTypeResolvedBatchRecipient: FfiConverterRustBuffer<List<ResolvedBatchRecipient>> {
    override fun read(buf: ByteBuffer): List<ResolvedBatchRecipient> {
        val len = buf.getInt()
        return List<ResolvedBatchRecipient>(len) {
            FfiConverterTypeResolvedBatchRecipient.read(buf)
        }
    }

    override fun allocationSize(value: List<ResolvedBatchRecipient>): ULong {
        val sizeForLength = 4UL
        // Element sizes can differ, so each element reports its own size before the sizes are
        // summed.
        val sizeForItems = value.map { FfiConverterTypeResolvedBatchRecipient.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ResolvedBatchRecipient>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeResolvedBatchRecipient.write(it, buf)
        }
    }
}

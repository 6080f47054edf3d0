/*
 * Serializes a list of SourceChain as a 4-byte count and then each chain through
 * FfiConverterTypeSourceChain.
 */
package vallazo

/** A list of SourceChain: a 4-byte count, then the items. */
object FfiConverterSequenceTypeSourceChain : FfiConverterRustBuffer<List<SourceChain>> {
    override fun read(buf: ByteBuffer): List<SourceChain> {
        val len = buf.getInt()
        return List<SourceChain>(len) {
            FfiConverterTypeSourceChain.read(buf)
        }
    }

    /**
     * An empty list needs 4 bytes; each chain adds whatever FfiConverterTypeSourceChain reports
     * for it.
     */
    override fun allocationSize(value: List<SourceChain>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSourceChain.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SourceChain>, buf: ByteBuffer) {
        // The count comes first and the items after it, the same order read consumes them in.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSourceChain.write(it, buf)
        }
    }
}

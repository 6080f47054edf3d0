/*
 * Serializes a list of SourceAsset as a 4-byte count followed by each asset through
 * FfiConverterTypeSourceAsset, keeping list order.
 */
package vallazo

/** A list of SourceAsset: a 4-byte count, then the items. */
object FfiConverterSequenceTypeSourceAsset : FfiConverterRustBuffer<List<SourceAsset>> {
    override fun read(buf: ByteBuffer): List<SourceAsset> {
        val len = buf.getInt()
        return List<SourceAsset>(len) {
            FfiConverterTypeSourceAsset.read(buf)
        }
    }

    override fun allocationSize(value: List<SourceAsset>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSourceAsset.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SourceAsset>, buf: ByteBuffer) {
        // The count is written before any item so read knows how many assets follow; an empty list
        // is just these 4 bytes.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSourceAsset.write(it, buf)
        }
    }
}

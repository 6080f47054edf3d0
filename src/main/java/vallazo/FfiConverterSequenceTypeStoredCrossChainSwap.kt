/*
 * Serializes a list of StoredCrossChainSwap as a 4-byte count followed by every swap record
 * through FfiConverterTypeStoredCrossChainSwap.
 */
package vallazo

/** A list of StoredCrossChainSwap: a 4-byte count, then the items. */
object FfiConverterSequenceTypeStoredCrossChainSwap : FfiConverterRustBuffer<List<StoredCrossChainSwap>> {
    override fun read(buf: ByteBuffer): List<StoredCrossChainSwap> {
        val len = buf.getInt()
        // Swaps are read back to back from the shared buffer in the order write put them; a count
        // of 0 reads nothing further and returns an empty list.
        return List<StoredCrossChainSwap>(len) {
            FfiConverterTypeStoredCrossChainSwap.read(buf)
        }
    }

    override fun allocationSize(value: List<StoredCrossChainSwap>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStoredCrossChainSwap.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StoredCrossChainSwap>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeStoredCrossChainSwap.write(it, buf)
        }
    }
}

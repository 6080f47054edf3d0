/*
 * Packs lists of CrossChainRoutePair into a buffer as a 4-byte count followed by the pairs in
 * order, and unpacks them the same way, so all three methods share one layout.
 */
package vallazo

public object FfiConverterSequenceTypeCrossChainRoutePair: FfiConverterRustBuffer<List<CrossChainRoutePair>> {
    override fun read(buf: ByteBuffer): List<CrossChainRoutePair> {
        val len = buf.getInt()
        return List<CrossChainRoutePair>(len) {
            FfiConverterTypeCrossChainRoutePair.read(buf)
        }
    }

    override fun allocationSize(value: List<CrossChainRoutePair>): ULong {
        val sizeForLength = 4UL
        // Three pairs of 12 bytes each give 36, plus 4 for the count, for 40 in total.
        val sizeForItems = value.map { FfiConverterTypeCrossChainRoutePair.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CrossChainRoutePair>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCrossChainRoutePair.write(it, buf)
        }
    }
}

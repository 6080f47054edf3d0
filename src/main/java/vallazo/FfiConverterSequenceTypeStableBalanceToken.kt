/*
 * Serializes a list of StableBalanceToken as a 4-byte count followed by each token through
 * FfiConverterTypeStableBalanceToken.
 */
package vallazo

/** A list of StableBalanceToken: a 4-byte count, then the items. */
object FfiConverterSequenceTypeStableBalanceToken : FfiConverterRustBuffer<List<StableBalanceToken>> {
    override fun read(buf: ByteBuffer): List<StableBalanceToken> {
        val len = buf.getInt()
        // Each token read moves the buffer forward, so a size mismatch in one token's encoding
        // would shift every token after it; a count of 0 gives an empty list.
        return List<StableBalanceToken>(len) {
            FfiConverterTypeStableBalanceToken.read(buf)
        }
    }

    override fun allocationSize(value: List<StableBalanceToken>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStableBalanceToken.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StableBalanceToken>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeStableBalanceToken.write(it, buf)
        }
    }
}

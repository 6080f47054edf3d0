/*
 * Writes CrossChainProvider as its ordinal plus one in 4 bytes, so the second entry becomes 2.
 * read subtracts one to index the entries again.
 */
package vallazo

object FfiConverterTypeCrossChainProvider: FfiConverterRustBuffer<CrossChainProvider> {
    override fun read(buf: ByteBuffer) = try {
        CrossChainProvider.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CrossChainProvider) = 4UL

    override fun write(value: CrossChainProvider, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

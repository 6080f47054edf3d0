/*
 * Encodes CrossChainFeeMode as a 4-byte int equal to its ordinal plus one, so reordering the
 * enum's entries changes the encoded numbers. read throws on a number outside the entries.
 */
package vallazo

object FfiConverterTypeCrossChainFeeMode: FfiConverterRustBuffer<CrossChainFeeMode> {
    override fun read(buf: ByteBuffer) = try {
        CrossChainFeeMode.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CrossChainFeeMode) = 4UL

    override fun write(value: CrossChainFeeMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

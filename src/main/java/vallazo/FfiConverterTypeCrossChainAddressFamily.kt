/*
 * Stores each CrossChainAddressFamily as a 4-byte int equal to its ordinal plus one, and read
 * subtracts one again. A stored 0, or a number above the entry count, fails the index lookup and
 * throws.
 */
package vallazo

object FfiConverterTypeCrossChainAddressFamily: FfiConverterRustBuffer<CrossChainAddressFamily> {
    override fun read(buf: ByteBuffer) = try {
        CrossChainAddressFamily.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CrossChainAddressFamily) = 4UL

    override fun write(value: CrossChainAddressFamily, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

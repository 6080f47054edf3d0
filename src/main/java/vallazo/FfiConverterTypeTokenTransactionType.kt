/*
 * Encodes TokenTransactionType as a 4-byte Int holding its one-based ordinal.
 */
package vallazo

public object FfiConverterTypeTokenTransactionType: FfiConverterRustBuffer<TokenTransactionType> {
    override fun read(buf: ByteBuffer) = try {
        // A value of 1 maps to entries[0], while 0 or anything past the last entry throws and is
        // rethrown.
        TokenTransactionType.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TokenTransactionType) = 4UL

    override fun write(value: TokenTransactionType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

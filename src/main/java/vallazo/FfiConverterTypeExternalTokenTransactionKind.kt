/*
 * Maps ExternalTokenTransactionKind to a 4-byte Int equal to its ordinal plus one and back;
 * reordering the enum entries changes the numbers in the encoding.
 */
package vallazo

public object FfiConverterTypeExternalTokenTransactionKind: FfiConverterRustBuffer<ExternalTokenTransactionKind> {
    override fun read(buf: ByteBuffer): ExternalTokenTransactionKind {
        try {
            return ExternalTokenTransactionKind.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // Reached for 0, negative values, or any value above the entry count.
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ExternalTokenTransactionKind) = 4UL

    override fun write(value: ExternalTokenTransactionKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

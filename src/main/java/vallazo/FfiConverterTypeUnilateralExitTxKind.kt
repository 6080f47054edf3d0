/*
 * Encodes a UnilateralExitTxKind as one four-byte integer, which matches the fixed size of 4.
 */
package vallazo

public object FfiConverterTypeUnilateralExitTxKind: FfiConverterRustBuffer<UnilateralExitTxKind> {
    // Enum values are written 1-based
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 maps back to entries[0], so the first entry is written as 1.
        UnilateralExitTxKind.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UnilateralExitTxKind) = 4UL

    override fun write(value: UnilateralExitTxKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

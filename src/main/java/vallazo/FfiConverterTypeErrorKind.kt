/*
 * Encodes ErrorKind as its 4-byte ordinal plus one.
 */
package vallazo

public object FfiConverterTypeErrorKind: FfiConverterRustBuffer<ErrorKind> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 maps tag 1 to the first entry. Tag 0, or any value past the last entry,
        // gives an out-of-range index, which is rethrown as a RuntimeException.
        ErrorKind.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ErrorKind) = 4UL

    override fun write(value: ErrorKind, buf: ByteBuffer) {
        // The first constant is written as 1, so reordering the constants changes their tags.
        buf.putInt(value.ordinal + 1)
    }
}

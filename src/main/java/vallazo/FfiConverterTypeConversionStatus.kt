/*
 * Writes a ConversionStatus as its ordinal plus one, so a zero or too-large Int on read maps to an
 * invalid index and is rethrown as a RuntimeException.
 */
package vallazo

/** Serializes ConversionStatus as a 4-byte ordinal + 1. */
object FfiConverterTypeConversionStatus: FfiConverterRustBuffer<ConversionStatus> {
    override fun read(buf: ByteBuffer) = try {
        ConversionStatus.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConversionStatus) = 4UL

    override fun write(value: ConversionStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

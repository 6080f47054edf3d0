/*
 * Turns a ConversionSide into its ordinal plus one as an Int and back. For example, the second
 * entry is written as 2, and any read value outside 1 to entries.size throws.
 */
package vallazo

/** Serializes ConversionSide as a 4-byte ordinal + 1. */
object FfiConverterTypeConversionSide: FfiConverterRustBuffer<ConversionSide> {
    override fun read(buf: ByteBuffer) = try {
        ConversionSide.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConversionSide) = 4UL

    override fun write(value: ConversionSide, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Encodes each ConversionFilter as a four-byte int equal to its ordinal plus one.
 */
package vallazo

public object FfiConverterTypeConversionFilter : FfiConverterRustBuffer<ConversionFilter> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to index 0, and zero or out-of-range values throw below.
        ConversionFilter.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConversionFilter) = 4UL

    override fun write(value: ConversionFilter, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

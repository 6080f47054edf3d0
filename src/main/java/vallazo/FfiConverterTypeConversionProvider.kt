/*
 * Maps the ConversionProvider enum to a 4-byte ordinal that starts at 1, and back.
 */
package vallazo

public object FfiConverterTypeConversionProvider: FfiConverterRustBuffer<ConversionProvider> {
    override fun read(buf: ByteBuffer): ConversionProvider = try {
        // A wire value of 0 becomes index -1, and a value past the last entry is out of range.
        // Both are caught and rethrown below.
        ConversionProvider.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConversionProvider) = 4UL

    override fun write(value: ConversionProvider, buf: ByteBuffer) {
        // Reordering the enum entries changes the wire value of every entry that moves.
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Encodes a nullable ConversionOptions behind a one-byte presence flag. The present case goes to
 * FfiConverterTypeConversionOptions for reading, sizing and writing.
 */
package vallazo

/** An optional ConversionOptions: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeConversionOptions : FfiConverterRustBuffer<ConversionOptions?> {
    override fun read(buf: ByteBuffer): ConversionOptions? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversionOptions.read(buf)
    }

    override fun allocationSize(value: ConversionOptions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // This size must equal what write emits, since lowerIntoRustBuffer allocates from
            // these sizes before writing.
            return 1UL + FfiConverterTypeConversionOptions.allocationSize(value)
        }
    }

    override fun write(value: ConversionOptions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConversionOptions.write(value, buf)
        }
    }
}

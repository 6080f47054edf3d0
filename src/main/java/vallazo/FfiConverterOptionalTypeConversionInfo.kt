/*
 * Encodes a nullable ConversionInfo as a 0 byte for null, or as a 1 byte followed by the record as
 * FfiConverterTypeConversionInfo writes it.
 */
package vallazo

/** An optional ConversionInfo: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeConversionInfo : FfiConverterRustBuffer<ConversionInfo?> {
    override fun read(buf: ByteBuffer): ConversionInfo? {
        // Only a 0 flag yields null; every other value falls through to reading a record.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversionInfo.read(buf)
    }

    override fun allocationSize(value: ConversionInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeConversionInfo.allocationSize(value)
        }
    }

    override fun write(value: ConversionInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConversionInfo.write(value, buf)
        }
    }
}

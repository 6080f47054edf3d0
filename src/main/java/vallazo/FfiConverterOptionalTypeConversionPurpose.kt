/*
 * Encodes a nullable ConversionPurpose: write puts 0 for null, or 1 followed by the value via
 * FfiConverterTypeConversionPurpose. Read mirrors that order.
 */
package vallazo

/** An optional ConversionPurpose: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeConversionPurpose : FfiConverterRustBuffer<ConversionPurpose?> {
    override fun read(buf: ByteBuffer): ConversionPurpose? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversionPurpose.read(buf)
    }

    override fun allocationSize(value: ConversionPurpose?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value costs one byte more than the bare value, and a null value costs
            // exactly 1 byte.
            return 1UL + FfiConverterTypeConversionPurpose.allocationSize(value)
        }
    }

    override fun write(value: ConversionPurpose?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConversionPurpose.write(value, buf)
        }
    }
}

/*
 * Encodes an optional ConversionEstimate as a one-byte flag, 0 for null and 1 for a value, with
 * the value's bytes from FfiConverterTypeConversionEstimate following the flag.
 */
package vallazo

public object FfiConverterOptionalTypeConversionEstimate: FfiConverterRustBuffer<ConversionEstimate?> {
    override fun read(buf: ByteBuffer): ConversionEstimate? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversionEstimate.read(buf)
    }

    override fun allocationSize(value: ConversionEstimate?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeConversionEstimate.allocationSize(value)
        }
    }

    override fun write(value: ConversionEstimate?, buf: ByteBuffer) {
        // Null writes just the single zero byte, matching the 1 returned by allocationSize.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConversionEstimate.write(value, buf)
        }
    }
}

/*
 * Encodes a nullable ConversionStatus as a flag byte followed, when present, by the form that
 * FfiConverterTypeConversionStatus defines.
 */
package vallazo

/** An optional ConversionStatus: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeConversionStatus : FfiConverterRustBuffer<ConversionStatus?> {
    override fun read(buf: ByteBuffer): ConversionStatus? {
        // The flag is read first and compared only with 0, so 1 and any other nonzero byte both
        // mean a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversionStatus.read(buf)
    }

    override fun allocationSize(value: ConversionStatus?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeConversionStatus.allocationSize(value)
        }
    }

    override fun write(value: ConversionStatus?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConversionStatus.write(value, buf)
        }
    }
}

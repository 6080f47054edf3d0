/*
 * Maps a nullable ConversionDetails to and from the buffer as a presence byte followed by the
 * encoding from FfiConverterTypeConversionDetails when the value is not null.
 */
package vallazo

public object FfiConverterOptionalTypeConversionDetails: FfiConverterRustBuffer<ConversionDetails?> {
    override fun read(buf: ByteBuffer): ConversionDetails? {
        // Only a zero tag means null, and no payload follows it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversionDetails.read(buf)
    }

    override fun allocationSize(value: ConversionDetails?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeConversionDetails.allocationSize(value)
        }
    }

    override fun write(value: ConversionDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConversionDetails.write(value, buf)
        }
    }
}

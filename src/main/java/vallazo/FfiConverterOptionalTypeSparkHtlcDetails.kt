/*
 * Converts a nullable SparkHtlcDetails to and from a buffer, prefixing a one-byte tag. Read
 * inspects that tag before handing the rest to FfiConverterTypeSparkHtlcDetails.
 */
package vallazo

public object FfiConverterOptionalTypeSparkHtlcDetails: FfiConverterRustBuffer<SparkHtlcDetails?> {
    override fun read(buf: ByteBuffer): SparkHtlcDetails? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypeSparkHtlcDetails.read(buf)
    }

    override fun allocationSize(value: SparkHtlcDetails?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSparkHtlcDetails.allocationSize(value)
        }
    }

    override fun write(value: SparkHtlcDetails?, buf: ByteBuffer) {
        // Null writes only the 0 tag, matching the 1 returned by allocationSize.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSparkHtlcDetails.write(value, buf)
        }
    }
}

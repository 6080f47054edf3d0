/*
 * Handles optional SparkHtlcOptions with a leading tag byte: 0 stands for null, and 1 precedes the
 * value written by FfiConverterTypeSparkHtlcOptions.
 */
package vallazo

public object FfiConverterOptionalTypeSparkHtlcOptions: FfiConverterRustBuffer<SparkHtlcOptions?> {
    override fun read(buf: ByteBuffer): SparkHtlcOptions? {
        // The tag byte is consumed in both branches, so read always advances the buffer by at
        // least one byte.
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypeSparkHtlcOptions.read(buf)
    }

    override fun allocationSize(value: SparkHtlcOptions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSparkHtlcOptions.allocationSize(value)
        }
    }

    override fun write(value: SparkHtlcOptions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSparkHtlcOptions.write(value, buf)
        }
    }
}

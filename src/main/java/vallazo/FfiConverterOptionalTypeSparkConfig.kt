/*
 * Gives SparkConfig an optional form: one tag byte marks null (0) or present (1), and the present
 * case delegates to FfiConverterTypeSparkConfig.
 */
package vallazo

public object FfiConverterOptionalTypeSparkConfig: FfiConverterRustBuffer<SparkConfig?> {
    override fun read(buf: ByteBuffer): SparkConfig? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypeSparkConfig.read(buf)
    }

    override fun allocationSize(value: SparkConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Keeps the size in step with write: one tag byte plus the inner size.
            return 1UL + FfiConverterTypeSparkConfig.allocationSize(value)
        }
    }

    override fun write(value: SparkConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSparkConfig.write(value, buf)
        }
    }
}

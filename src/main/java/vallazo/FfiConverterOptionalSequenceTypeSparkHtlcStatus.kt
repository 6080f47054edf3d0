/*
 * Serializes a nullable list of SparkHtlcStatus as a presence byte then the sequence converter's
 * bytes; read must consume exactly what write produced, so the tag always comes before the
 * payload.
 */
package vallazo

public object FfiConverterOptionalSequenceTypeSparkHtlcStatus: FfiConverterRustBuffer<List<SparkHtlcStatus>?> {
    override fun read(buf: ByteBuffer): List<SparkHtlcStatus>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeSparkHtlcStatus.read(buf)
    }

    override fun allocationSize(value: List<SparkHtlcStatus>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, an inner size of 8 gives 9 bytes in all.
            return 1UL + FfiConverterSequenceTypeSparkHtlcStatus.allocationSize(value)
        }
    }

    override fun write(value: List<SparkHtlcStatus>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeSparkHtlcStatus.write(value, buf)
        }
    }
}

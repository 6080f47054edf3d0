/*
 * Carries an optional SparkMasterIdentityPublicKey across the buffer. Write emits tag 0 for null,
 * or tag 1 plus the key's bytes, and read reverses that by checking the tag first.
 */
package vallazo

public object FfiConverterOptionalTypeSparkMasterIdentityPublicKey: FfiConverterRustBuffer<SparkMasterIdentityPublicKey?> {
    override fun read(buf: ByteBuffer): SparkMasterIdentityPublicKey? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypeSparkMasterIdentityPublicKey.read(buf)
    }

    override fun allocationSize(value: SparkMasterIdentityPublicKey?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSparkMasterIdentityPublicKey.allocationSize(value)
        }
    }

    override fun write(value: SparkMasterIdentityPublicKey?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The inner converter writes right after the tag, which is where read expects it.
            buf.put(1)
            FfiConverterTypeSparkMasterIdentityPublicKey.write(value, buf)
        }
    }
}

/*
 * Encodes a nullable TurnkeyRetryConfig as one flag byte, then
 * FfiConverterTypeTurnkeyRetryConfig's encoding when the value is non-null.
 */
package vallazo

/** An optional TurnkeyRetryConfig: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeTurnkeyRetryConfig : FfiConverterRustBuffer<TurnkeyRetryConfig?> {
    override fun read(buf: ByteBuffer): TurnkeyRetryConfig? {
        // Every nonzero flag is treated as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTurnkeyRetryConfig.read(buf)
    }

    /**
     * The size mirrors write: one flag byte alone for null, or that byte plus the inner
     * converter's size.
     */
    override fun allocationSize(value: TurnkeyRetryConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTurnkeyRetryConfig.allocationSize(value)
        }
    }

    override fun write(value: TurnkeyRetryConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTurnkeyRetryConfig.write(value, buf)
        }
    }
}

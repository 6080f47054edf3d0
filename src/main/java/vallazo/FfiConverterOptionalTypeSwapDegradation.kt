/*
 * Reads and writes a nullable SwapDegradation behind a one-byte presence flag, and hands the value
 * itself to FfiConverterTypeSwapDegradation.
 */
package vallazo

/** An optional SwapDegradation: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeSwapDegradation : FfiConverterRustBuffer<SwapDegradation?> {
    override fun read(buf: ByteBuffer): SwapDegradation? {
        // Only a 0 flag means null; any other byte counts as present, and the value is read right
        // after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSwapDegradation.read(buf)
    }

    /**
     * A null costs just the flag byte.
     */
    override fun allocationSize(value: SwapDegradation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSwapDegradation.allocationSize(value)
        }
    }

    override fun write(value: SwapDegradation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSwapDegradation.write(value, buf)
        }
    }
}

/*
 * Encodes a nullable SuccessActionProcessed behind a one-byte presence flag, 0 for null and 1 for
 * present. FfiConverterTypeSuccessActionProcessed handles the value itself in every method.
 */
package vallazo

/** An optional SuccessActionProcessed: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeSuccessActionProcessed : FfiConverterRustBuffer<SuccessActionProcessed?> {
    override fun read(buf: ByteBuffer): SuccessActionProcessed? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSuccessActionProcessed.read(buf)
    }

    override fun allocationSize(value: SuccessActionProcessed?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null costs exactly 1 byte; a present value costs 1 plus its own size.
            return 1UL + FfiConverterTypeSuccessActionProcessed.allocationSize(value)
        }
    }

    override fun write(value: SuccessActionProcessed?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSuccessActionProcessed.write(value, buf)
        }
    }
}

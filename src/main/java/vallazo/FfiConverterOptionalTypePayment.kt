/*
 * Wraps FfiConverterTypePayment to carry an optional Payment: a tag byte of 0 means null, and 1
 * means a Payment payload follows.
 */
package vallazo

public object FfiConverterOptionalTypePayment: FfiConverterRustBuffer<Payment?> {
    override fun read(buf: ByteBuffer): Payment? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypePayment.read(buf)
    }

    /**
     * The extra byte is the tag; for example, a 40-byte payload needs 41 bytes.
     */
    override fun allocationSize(value: Payment?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePayment.allocationSize(value)
        }
    }

    override fun write(value: Payment?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePayment.write(value, buf)
        }
    }
}

/*
 * Adds null support to FfiConverterTypePaymentDetails by writing a single tag byte before the
 * value. Reading takes that byte first to decide whether a PaymentDetails follows.
 */
package vallazo

public object FfiConverterOptionalTypePaymentDetails: FfiConverterRustBuffer<PaymentDetails?> {
    override fun read(buf: ByteBuffer): PaymentDetails? {
        // get() consumes the tag, so the inner read starts at the payload.
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypePaymentDetails.read(buf)
    }

    override fun allocationSize(value: PaymentDetails?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePaymentDetails.allocationSize(value)
        }
    }

    override fun write(value: PaymentDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentDetails.write(value, buf)
        }
    }
}

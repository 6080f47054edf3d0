/*
 * Encodes a nullable list of PaymentStatus values as a presence byte, 0 for null and 1 for
 * present. In the present case, the sequence converter's output follows.
 */
package vallazo

/** An optional List<PaymentStatus>: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalSequenceTypePaymentStatus : FfiConverterRustBuffer<List<PaymentStatus>?> {
    override fun read(buf: ByteBuffer): List<PaymentStatus>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePaymentStatus.read(buf)
    }

    override fun allocationSize(value: List<PaymentStatus>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null needs 1 byte; a present list needs that byte plus the list's own size.
            return 1UL + FfiConverterSequenceTypePaymentStatus.allocationSize(value)
        }
    }

    override fun write(value: List<PaymentStatus>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypePaymentStatus.write(value, buf)
        }
    }
}

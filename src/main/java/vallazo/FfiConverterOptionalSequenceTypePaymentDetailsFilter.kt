/*
 * Encodes a nullable list of PaymentDetailsFilter values behind a one-byte flag. Read,
 * allocationSize and write all delegate the list itself to
 * FfiConverterSequenceTypePaymentDetailsFilter.
 */
package vallazo

/** An optional List<PaymentDetailsFilter>: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalSequenceTypePaymentDetailsFilter : FfiConverterRustBuffer<List<PaymentDetailsFilter>?> {
    override fun read(buf: ByteBuffer): List<PaymentDetailsFilter>? {
        // The flag is consumed before the list, so a 0 here leaves the buffer positioned at
        // whatever follows this field.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePaymentDetailsFilter.read(buf)
    }

    override fun allocationSize(value: List<PaymentDetailsFilter>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypePaymentDetailsFilter.allocationSize(value)
        }
    }

    override fun write(value: List<PaymentDetailsFilter>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypePaymentDetailsFilter.write(value, buf)
        }
    }
}

/*
 * Encodes an optional list of PaymentType values in a buffer as a one-byte presence tag followed,
 * when present, by the list's own encoding from FfiConverterSequenceTypePaymentType.
 */
package vallazo

public object FfiConverterOptionalSequenceTypePaymentType: FfiConverterRustBuffer<List<PaymentType>?> {
    override fun read(buf: ByteBuffer): List<PaymentType>? {
        // Any nonzero tag counts as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePaymentType.read(buf)
    }

    override fun allocationSize(value: List<PaymentType>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypePaymentType.allocationSize(value)
        }
    }

    override fun write(value: List<PaymentType>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypePaymentType.write(value, buf)
        }
    }
}

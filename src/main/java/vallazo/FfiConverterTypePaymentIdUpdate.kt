/*
 * Converts PaymentIdUpdate to and from a byte buffer as two consecutive strings, the provisional
 * payment id followed by the final one, with no tag since it has a single shape.
 */
package vallazo

public object FfiConverterTypePaymentIdUpdate: FfiConverterRustBuffer<PaymentIdUpdate> {
    override fun read(buf: ByteBuffer): PaymentIdUpdate {
        // Read order follows write: the first string becomes the provisional id and the second the
        // final id.
        return PaymentIdUpdate(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PaymentIdUpdate) = (
            FfiConverterString.allocationSize(value.`provisionalPaymentId`)
            + FfiConverterString.allocationSize(value.`finalPaymentId`)
    )

    override fun write(value: PaymentIdUpdate, buf: ByteBuffer) {
        FfiConverterString.write(value.`provisionalPaymentId`, buf)
        FfiConverterString.write(value.`finalPaymentId`, buf)
    }
}

/*
 * Converts PaymentRequestSource as two optional strings, bip21Uri and then bip353Address. Both use
 * the same converter, so the bytes carry nothing to tell them apart, and only the matching order
 * in read and write keeps each value in its own field.
 */
package vallazo

/** Serializes PaymentRequestSource: its fields in declaration order. */
object FfiConverterTypePaymentRequestSource: FfiConverterRustBuffer<PaymentRequestSource> {
    override fun read(buf: ByteBuffer): PaymentRequestSource {
        return PaymentRequestSource(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: PaymentRequestSource) = (
            FfiConverterOptionalString.allocationSize(value.`bip21Uri`) +
            FfiConverterOptionalString.allocationSize(value.`bip353Address`)
    )

    override fun write(value: PaymentRequestSource, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`bip21Uri`, buf)
        FfiConverterOptionalString.write(value.`bip353Address`, buf)
    }
}

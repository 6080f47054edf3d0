/*
 * Encodes a ClaimHtlcPaymentResponse as just its payment field, using the Payment converter for
 * reading, sizing and writing, so the wrapper adds no bytes of its own around the payment.
 */
package vallazo

/** Serializes ClaimHtlcPaymentResponse: its fields in declaration order. */
object FfiConverterTypeClaimHtlcPaymentResponse: FfiConverterRustBuffer<ClaimHtlcPaymentResponse> {
    override fun read(buf: ByteBuffer): ClaimHtlcPaymentResponse {
        return ClaimHtlcPaymentResponse(
            FfiConverterTypePayment.read(buf),
        )
    }

    override fun allocationSize(value: ClaimHtlcPaymentResponse) = (
            FfiConverterTypePayment.allocationSize(value.`payment`)
    )

    override fun write(value: ClaimHtlcPaymentResponse, buf: ByteBuffer) {
        FfiConverterTypePayment.write(value.`payment`, buf)
    }
}

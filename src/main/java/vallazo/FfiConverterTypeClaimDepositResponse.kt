/*
 * Wraps a single Payment: reading, sizing and writing a ClaimDepositResponse each hand the payment
 * field to the Payment converter, so the encoding is exactly that payment's encoding.
 */
package vallazo

/** Serializes ClaimDepositResponse: its fields in declaration order. */
object FfiConverterTypeClaimDepositResponse: FfiConverterRustBuffer<ClaimDepositResponse> {
    override fun read(buf: ByteBuffer): ClaimDepositResponse {
        return ClaimDepositResponse(
            FfiConverterTypePayment.read(buf),
        )
    }

    override fun allocationSize(value: ClaimDepositResponse) = (
            FfiConverterTypePayment.allocationSize(value.`payment`)
    )

    override fun write(value: ClaimDepositResponse, buf: ByteBuffer) {
        FfiConverterTypePayment.write(value.`payment`, buf)
    }
}

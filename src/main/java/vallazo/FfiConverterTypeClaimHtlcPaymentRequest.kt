/*
 * Encodes a ClaimHtlcPaymentRequest as nothing more than its preimage string, so all three methods
 * forward to the String converter and the bytes match a bare string encoding.
 */
package vallazo

/** Serializes ClaimHtlcPaymentRequest: its fields in declaration order. */
object FfiConverterTypeClaimHtlcPaymentRequest: FfiConverterRustBuffer<ClaimHtlcPaymentRequest> {
    override fun read(buf: ByteBuffer): ClaimHtlcPaymentRequest {
        return ClaimHtlcPaymentRequest(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ClaimHtlcPaymentRequest) = (
            FfiConverterString.allocationSize(value.`preimage`)
    )

    override fun write(value: ClaimHtlcPaymentRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`preimage`, buf)
    }
}

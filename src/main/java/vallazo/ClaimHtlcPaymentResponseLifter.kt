/*
 * Turns a native result buffer into a ClaimHtlcPaymentResponse by handing it to
 * FfiConverterTypeClaimHtlcPaymentResponse.lift.
 */
package vallazo

internal object ClaimHtlcPaymentResponseLifter : (RustBufferStruct.ByValue) -> ClaimHtlcPaymentResponse {
    override fun invoke(rbuf: RustBufferStruct.ByValue): ClaimHtlcPaymentResponse {
        return FfiConverterTypeClaimHtlcPaymentResponse.lift(rbuf)
    }
}

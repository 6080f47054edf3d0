/*
 * Lifts the request RustBuffer into a request object on each invocation, then suspends on the
 * signer's signStaticDepositRefund and returns its signature.
 */
package vallazo

internal class SignStaticDepositRefundMakeCall(
    private val signer: ExternalSparkSigner,
    private val request: RustBufferStruct.ByValue,
) : suspend () -> ExternalFrostSignature {
    override suspend fun invoke(): ExternalFrostSignature {
        return signer.signStaticDepositRefund(
            FfiConverterTypeExternalSignStaticDepositRefundRequest.lift(
                request,
            ),
        )
    }
}

/*
 * Lifts the request RustBuffer into a start-refund request object, then suspends on the signer's
 * startStaticDepositRefund and returns the started refund.
 */
package vallazo

internal class StartStaticDepositRefundMakeCall(
    private val signer: ExternalSparkSigner,
    private val request: RustBufferStruct.ByValue,
) : suspend () -> ExternalStartedStaticDepositRefund {
    override suspend fun invoke(): ExternalStartedStaticDepositRefund {
        return signer.startStaticDepositRefund(
            FfiConverterTypeExternalStartStaticDepositRefundRequest.lift(
                request,
            ),
        )
    }
}

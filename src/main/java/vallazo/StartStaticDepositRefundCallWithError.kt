/*
 * Runs a static deposit refund start call and routes the outcome: the result of makeCall goes to
 * handleSuccess, while any Exception becomes a call status for handleError.
 */
package vallazo

import kotlinx.coroutines.CoroutineScope

class StartStaticDepositRefundCallWithError(
    private val handleSuccess: (ExternalStartedStaticDepositRefund) -> Unit,
    private val makeCall: suspend () -> ExternalStartedStaticDepositRefund,
    private val handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = makeCall()
            // This call is inside the try, so an Exception thrown by handleSuccess also reaches
            // handleError.
            handleSuccess(result)
        } catch (e: Exception) {
            // Status 1 carries a lowered SignerError, status 2 an unexpected error's message.
            if (e is SignerException) {
                handleError(
                    UniffiRustCallStatusStruct.ByValue(
                        1.toByte(),
                        FfiConverterTypeSignerError.lower(e),
                    ),
                )
            } else {
                // Any other Exception, including coroutine cancellation, is reported through its
                // toString() text.
                handleError(
                    UniffiRustCallStatusStruct.ByValue(
                        2.toByte(),
                        FfiConverterString.lower(e.toString()),
                    ),
                )
            }
        }
    }
}

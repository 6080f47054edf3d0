/*
 * Runs one asynchronous signer call and routes what comes out of it. The value from makeCall goes
 * to handleSuccess, and a thrown Exception becomes a status struct for handleError. The scope
 * argument is never used.
 */
package vallazo

import kotlinx.coroutines.CoroutineScope

class uniffiCallbackInterfaceExternalSparkSignerprepareStaticDepositClaimcallbackinlineduniffiTraitInterfaceCallAsyncWithError1<T>(
    private val handleSuccess: (T) -> Unit,
    private val makeCall: suspend () -> T,
    private val handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // handleSuccess sits inside the try, so if it throws, handleError also receives that
            // exception; Throwables that are not Exceptions are not caught here.
            handleSuccess(makeCall())
        } catch (e: kotlin.Exception) {
            // Status 1 carries a SignerError, status 2 an unexpected error message
            if (e is SignerException) {
                handleError(UniffiRustCallStatusStruct.ByValue(1.toByte(), FfiConverterTypeSignerError.lower(e)))
            } else {
                // e.toString() gives the class name plus any message, so the error text passed on
                // is never just an empty message.
                handleError(UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString())))
            }
        }
    }
}

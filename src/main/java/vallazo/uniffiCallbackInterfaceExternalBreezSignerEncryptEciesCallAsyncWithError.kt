/*
 * Awaits makeCall for encryptEcies and passes its result to handleSuccess. A SignerException is
 * reported to handleError as its lowered typed error with code 1, and any other Exception as its
 * toString text with code 2.
 */
package vallazo

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.uniffiCallbackInterfaceExternalBreezSignerEncryptEciesCallAsyncWithError(
    handleSuccess: (Any) -> Unit,
    makeCall: suspend () -> Any,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit
) {
    // handleSuccess is inside the try block, so an exception it throws is also reported to
    // handleError.
    try {
        handleSuccess(makeCall())
    } catch (e: SignerException) {
        // Expected error, serialize it
        handleError(UniffiRustCallStatusStruct.ByValue(
            1.toByte(),
            FfiConverterTypeSignerError.lower(e)
        ))
    } catch (e: Exception) {
        // Unexpected error
        handleError(UniffiRustCallStatusStruct.ByValue(
            2.toByte(),
            FfiConverterString.lower(e.toString())
        ))
    }
}

/*
 * Runs a suspending signer call and routes its outcome: a value goes to handleSuccess, and any
 * Exception becomes a call status passed to handleError.
 */
package vallazo

internal suspend fun<T> uniffiCallbackInterfaceExternalBreezSignerSignHashSchnorrTraitInterfaceCall(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit
) {
    try {
        handleSuccess(makeCall())
    } catch (e: Exception) {
        // Status code 1 carries a SignerError, code 2 an unexpected error message
        when (e) {
            is SignerException -> handleError(
                UniffiRustCallStatusStruct.ByValue(
                    1.toByte(),
                    FfiConverterTypeSignerError.lower(e)
                )
            )
            else -> handleError(
                UniffiRustCallStatusStruct.ByValue(
                    2.toByte(),
                    FfiConverterString.lower(e.toString())
                )
            )
        }
    }
}

/*
 * Wraps a suspending call so that its value goes to handleSuccess and any thrown Exception goes to
 * handleError as a status struct; the caller chooses T.
 */
package vallazo

private suspend fun <T> uniffiSignAuthenticationChallengeCallAsync(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        // A throw from handleSuccess itself is caught too, so handleError can run after
        // handleSuccess has already started.
        handleSuccess(makeCall())
    } catch (e: Exception) {
        when (e) {
            is SignerException ->
                // Expected error, serialized and returned as bytes (status 1)
                handleError(
                    UniffiRustCallStatusStruct.ByValue(
                        1.toByte(),
                        FfiConverterTypeSignerError.lower(
                            e
                        ),
                    ),
                )

            else ->
                // Unexpected error (status 2), passed on as its message
                handleError(
                    UniffiRustCallStatusStruct.ByValue(
                        2.toByte(),
                        FfiConverterString.lower(e.toString()),
                    ),
                )
        }
    }
}

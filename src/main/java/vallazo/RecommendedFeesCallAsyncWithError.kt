/*
 * Runs a suspending call and passes its result to handleSuccess. A thrown Exception instead
 * becomes a status struct for handleError, with the error lowered into a buffer.
 */
package vallazo

// Status codes: 1 for a declared ChainServiceException, 2 for any other exception
private suspend fun <T> uniffiRecommendedFeesCallAsyncWithError(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        // Exceptions thrown by handleSuccess itself are caught here too, so they are reported
        // through handleError.
        handleSuccess(makeCall())
    } catch (e: Exception) {
        if (e is ChainServiceException) {
            val returnValue = e
            val errorBuf = FfiConverterTypeChainServiceError.lower(returnValue)
            handleError(UniffiRustCallStatusStruct.ByValue(1.toByte(), errorBuf))
        } else {
            handleError(UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString())))
        }
    }
}

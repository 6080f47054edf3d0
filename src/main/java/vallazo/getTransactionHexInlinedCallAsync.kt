/*
 * Awaits a getTransactionHex call and passes the string to handleSuccess, or passes an error call
 * status to handleError.
 */
package vallazo

private suspend fun getTransactionHexInlinedCallAsync(
    handleSuccess: (kotlin.String) -> Unit,
    makeCall: suspend () -> kotlin.String,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit
): Unit {
    try {
        val uniffiResult = makeCall()
        handleSuccess(uniffiResult)
    } catch (e: Exception) {
        // Status code 1 carries a lowered ChainServiceException, 2 an unexpected error message
        if(e is ChainServiceException) {
            val err = FfiConverterTypeChainServiceError.lower(e);
            handleError(UniffiRustCallStatusStruct.ByValue(1.toByte(), err))
        } else {
        // For example, IllegalStateException("boom") sends the message
        // "java.lang.IllegalStateException: boom" under status 2.
        handleError(UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString())))
        }
    }
}

/*
 * Awaits makeCall and hands the payments to handleSuccess; any Exception, including one thrown by
 * handleSuccess, becomes a call status for handleError, so none escapes to the caller.
 */
package vallazo

suspend fun listPaymentsCallAsync(
    handleSuccess: (List<Payment>) -> Unit,
    makeCall: suspend () -> List<Payment>,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        handleSuccess(makeCall())
    } catch (e: Exception) {
        // Status 1 carries a lowered StorageException, status 2 an unexpected error message.
        when (e) {
            is StorageException -> handleError(UniffiRustCallStatusStruct.ByValue(1.toByte(), FfiConverterTypeStorageError.lower(e)))
            else -> handleError(UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString())))
        }
    }
}

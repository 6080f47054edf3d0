package vallazo

internal suspend fun <T> incomingRecordsCallAsync(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    // Only Exception is caught; an Error propagates to the caller and handleError is never called.
    try {
        val callResult = makeCall()
        // Successful completion of makeCall()
        handleSuccess(callResult)
    } catch (e: Exception) {
        // Exception from makeCall() or handleSuccess(); status 1 carries a StorageError, status 2 an unexpected error
        if (e is StorageException) {
            handleError(
                UniffiRustCallStatusStruct.ByValue(
                    1.toByte(),
                    FfiConverterTypeStorageError.lower(e)
                )
            )
        }
        else {
            // toString() includes the class name, so the text is non-empty even when the message
            // is null.
            handleError(UniffiRustCallStatusStruct.ByValue(
                2.toByte(),
                FfiConverterString.lower(e.toString())
            ))
        }
    }
}

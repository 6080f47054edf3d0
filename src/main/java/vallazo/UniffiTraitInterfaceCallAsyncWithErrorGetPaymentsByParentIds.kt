package vallazo

/**
 * Helper function for calling async foreign trait methods that return a `Result<>`
 */
public suspend fun <T> uniffiTraitInterfaceCallAsyncWithErrorGetPaymentsByParentIds(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
): Unit =
    try {
        // A throw from handleSuccess is caught here too and reported through handleError.
        handleSuccess(makeCall())
    } catch (e: Exception) {
        // Status 1 carries a StorageError, status 2 any other failure as text
        if (e is StorageException) {
            handleError(
                UniffiRustCallStatusStruct.ByValue(
                    1.toByte(),
                    FfiConverterTypeStorageError.lower(e),
                )
            )
        } else {
            // Coroutine cancellation is also an Exception, so it is reported here as status 2.
            handleError(
                UniffiRustCallStatusStruct.ByValue(
                    2.toByte(),
                    FfiConverterString.lower(e.toString()),
                )
            )
        }
        Unit
    }

/*
 * Runs a suspending call, handing its result to the success handler or turning any caught
 * exception into a call status for the error handler.
 */
package vallazo

class ListDepositsCallAsyncWithError(
    private val handleSuccess: (Any?) -> Unit,
    private val makeCall: suspend () -> Any?,
    private val handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            // Call the suspending function within the coroutine scope
            val result = makeCall()
            handleSuccess(result)
        } catch (e: Exception) {
            // A StorageException is lowered as a typed error and reported under status code 1.
            if (e is StorageException) {
                val value = FfiConverterTypeStorageError.lower(e)
                val value1 = UniffiRustCallStatusStruct.ByValue(1.toByte(), value)
                handleError(value1)
            } else {
                // Any other exception is reported under code 2, carrying its toString() text as a
                // string buffer.
                val value = UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString()) )
                handleError(value)
            }
        }
    }
}

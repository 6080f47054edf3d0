/*
 * Awaits the suspending call and forwards its result to the success handler. If an Exception is
 * thrown, it is converted into a call status and handed to the error handler.
 */
package vallazo

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal suspend inline fun <T> listActiveCrossChainSwapsCallAsync(

            uniffiHandleSuccess: (T) -> Unit,
                uniffiMakeCall: suspend () -> T,
                uniffiHandleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        uniffiHandleSuccess(uniffiMakeCall())
    } catch(e: Exception) {
        // The type check picks both the status code byte and the converter that lowers the
        // exception into the payload buffer.
        if (e is StorageException) {
                // status 1: the callback raised a StorageException
                uniffiHandleError(UniffiRustCallStatusStruct.ByValue(
                    1.toByte(),
                    (FfiConverterTypeStorageError.lower(e))
            ))
        } else {
                // status 2: any other exception, passed on as its text
                uniffiHandleError(UniffiRustCallStatusStruct.ByValue(
                    2.toByte(),
                    FfiConverterString.lower(e.toString())
            ))
        }
    }
}

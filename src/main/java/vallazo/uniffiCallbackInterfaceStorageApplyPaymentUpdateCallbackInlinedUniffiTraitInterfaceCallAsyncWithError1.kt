/*
 * Executes makeCall and passes its value on through handleSuccess; an Exception from either step
 * is converted into a status and reported via handleError.
 */
package vallazo

// Helper functions for calling async foreign callbacks with inlined error handling
internal suspend fun<T> uniffiCallbackInterfaceStorageApplyPaymentUpdateCallbackInlinedUniffiTraitInterfaceCallAsyncWithError1(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    // Only kotlin.Exception is caught, so an Error thrown by either step propagates to the caller.
    try {
        handleSuccess(makeCall())
    } catch (e: kotlin.Exception) {
        // A StorageException is serialized under code 1; other Exceptions, cancellation among
        // them, get code 2 and a string buffer built from toString.
        when (e) {
            is StorageException -> {
                val errorBuf = FfiConverterTypeStorageError.lower(e)
                val status = UniffiRustCallStatusStruct.ByValue(
                    code = 1.toByte(),
                    errorBuf = errorBuf)
                
                
                handleError(status)
            }
            else -> {
                val status = UniffiRustCallStatusStruct.ByValue(
                    code = 2.toByte(),
                    errorBuf = FfiConverterString.lower(e.toString()),
                )
                handleError(status)
            }
        }
    }
}

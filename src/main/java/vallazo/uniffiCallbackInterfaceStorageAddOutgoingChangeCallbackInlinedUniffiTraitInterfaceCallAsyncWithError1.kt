/*
 * Awaits the suspending body and forwards what it returns to handleSuccess; if that call or
 * handleSuccess throws an Exception, a status struct is built and given to handleError instead.
 */
package vallazo

// Helper functions for calling async foreign callbacks with inlined error handling
internal suspend fun<T> uniffiCallbackInterfaceStorageAddOutgoingChangeCallbackInlinedUniffiTraitInterfaceCallAsyncWithError1(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        handleSuccess(makeCall())
    } catch (e: kotlin.Exception) {
        // Code 1 marks a StorageException lowered through its converter; code 2 covers every other
        // Exception, cancellation included, with just e.toString() as the message.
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

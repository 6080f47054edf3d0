/*
 * Runs a suspending callback body; its value goes to handleSuccess, while an Exception from
 * makeCall or from handleSuccess becomes a status for handleError.
 */
package vallazo

// Helper functions for calling async foreign callbacks with inlined error handling
internal suspend fun<T> uniffiCallbackInterfaceStorageAddDepositCallbackInlinedUniffiTraitInterfaceCallAsyncWithError1(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        handleSuccess(makeCall())
    } catch (e: kotlin.Exception) {
        // A StorageException yields code 1 with its serialized error; any other Exception,
        // coroutine cancellation included, yields code 2 carrying only its toString text.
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

/*
 * Runs a suspending call and passes its value to the success handler, and any Exception, including
 * one thrown by that handler, becomes a call status for the error handler.
 */
package vallazo

// Needs to be a suspend function, since `makeCall` is calling suspend methods
internal suspend fun<T> `uniffiCallbackInterfaceStorageDeleteDepositCallAsync`(`uniffiHandleSuccess`: (T) -> Unit, `uniffiMakeCall`: suspend () -> T, `uniffiHandleError`: (UniffiRustCallStatusStruct.ByValue) -> Unit) {
    try {
        `uniffiHandleSuccess`(`uniffiMakeCall`())
    }  catch (`e`: Exception) {
        // A StorageException is lowered and sent with status 1, and any other exception is sent as
        // status 2 with its toString text.
        if (`e` is StorageException) {
            
            val status = UniffiRustCallStatusStruct.ByValue(1.toByte(), FfiConverterTypeStorageError.lower(`e`))
            `uniffiHandleError`(status)
            
        } else {
            
            val status = UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(`e`.toString()))
            `uniffiHandleError`(status)
        }
    }
}

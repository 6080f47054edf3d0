/*
 * Awaits the suspending call, hands its result to the success handler, and turns any Exception
 * thrown by either of them into a call status for the error handler.
 */
package vallazo

// Needs to be a suspend function, since `makeCall` is calling suspend methods
internal suspend fun<T> `uniffiCallbackInterfaceStorageDeleteIncomingRecordCallAsync`(`uniffiHandleSuccess`: (T) -> Unit, `uniffiMakeCall`: suspend () -> T, `uniffiHandleError`: (UniffiRustCallStatusStruct.ByValue) -> Unit) {
    try {
        `uniffiHandleSuccess`(`uniffiMakeCall`())
    }  catch (`e`: Exception) {
        // Only a StorageException goes out as status 1 with its lowered form, and other exceptions
        // become status 2 carrying e.toString().
        if (`e` is StorageException) {
            
            val status = UniffiRustCallStatusStruct.ByValue(1.toByte(), FfiConverterTypeStorageError.lower(`e`))
            `uniffiHandleError`(status)
            
        } else {
            
            val status = UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(`e`.toString()))
            `uniffiHandleError`(status)
        }
    }
}

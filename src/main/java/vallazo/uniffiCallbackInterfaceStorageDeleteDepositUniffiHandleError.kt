/*
 * Builds a handler that puts the given error status into a void future result and invokes the
 * callback with the callback data.
 */
package vallazo

internal fun `uniffiCallbackInterfaceStorageDeleteDepositUniffiHandleError`(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long): (UniffiRustCallStatusStruct.ByValue) -> Unit = { status: UniffiRustCallStatusStruct.ByValue ->
    uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructVoidStruct.UniffiByValue(status))
}

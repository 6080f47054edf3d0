/*
 * Returns a closure that reports a failed call status to the callback, wrapped as a void future
 * result, along with the callback data.
 */
package vallazo

internal fun `uniffiCallbackInterfaceStorageDeleteIncomingRecordUniffiHandleError`(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long): (UniffiRustCallStatusStruct.ByValue) -> Unit = { status: UniffiRustCallStatusStruct.ByValue ->
    uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructVoidStruct.UniffiByValue(status))
}

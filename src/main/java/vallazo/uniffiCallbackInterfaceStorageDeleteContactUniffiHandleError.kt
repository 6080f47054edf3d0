/*
 * Returns a handler that wraps an error call status in a void future result and passes it to the
 * callback.
 */
package vallazo

internal fun `uniffiCallbackInterfaceStorageDeleteContactUniffiHandleError`(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long): (UniffiRustCallStatusStruct.ByValue) -> Unit = { status: UniffiRustCallStatusStruct.ByValue ->
    uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructVoidStruct.UniffiByValue(status))
}

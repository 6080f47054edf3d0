/*
 * Completes a void foreign future with failure, sending only the given status and passing
 * uniffiCallbackData back unchanged.
 */
package vallazo

fun setCachedItemUniffiHandleError(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, callStatus: UniffiRustCallStatusStruct.ByValue) {
    uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructVoidStruct.UniffiByValue(callStatus))
}

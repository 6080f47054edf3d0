/*
 * Completes a foreign future with a failure: the given call status goes back together with a
 * RustBuffer from RustBufferHelper.allocValue() in the return slot.
 */
package vallazo

private fun  getOutspendHandleError(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    callStatus: UniffiRustCallStatusStruct.ByValue,
) {
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(),
            callStatus
        )
    ) 
}

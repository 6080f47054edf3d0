/*
 * Completes a foreign future with failure, sending the given status with a newly allocated return
 * buffer and passing uniffiCallbackData back unchanged.
 */
package vallazo

fun listPaymentsUniffiHandleError(uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, callStatus: UniffiRustCallStatusStruct.ByValue) {
    uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(RustBufferHelper.allocValue(), callStatus))
}

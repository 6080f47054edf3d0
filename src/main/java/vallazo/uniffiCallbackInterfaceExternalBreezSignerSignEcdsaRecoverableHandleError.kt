/*
 * Completes a recoverable ECDSA signing future with an error by passing the callback data and the
 * given call status to the completion callback.
 */
package vallazo

internal fun uniffiCallbackInterfaceExternalBreezSignerSignEcdsaRecoverableHandleError(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    callStatus: UniffiRustCallStatusStruct.ByValue,
) {
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(),
            callStatus = callStatus,
        )
    )
}

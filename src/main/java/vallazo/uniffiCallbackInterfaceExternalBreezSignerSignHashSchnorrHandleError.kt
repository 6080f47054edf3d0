/*
 * Completes a Schnorr hash signing future with an error by passing the callback data and the given
 * call status to the completion callback.
 */
package vallazo

internal fun uniffiCallbackInterfaceExternalBreezSignerSignHashSchnorrHandleError(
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

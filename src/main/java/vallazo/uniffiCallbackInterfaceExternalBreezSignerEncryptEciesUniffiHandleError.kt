/*
 * Completes a failed encryptEcies call by passing the caller's data handle, the given status and
 * an empty RustBufferHelper buffer as the result to the future callback.
 */
package vallazo

fun uniffiCallbackInterfaceExternalBreezSignerEncryptEciesUniffiHandleError(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    callStatus: UniffiRustCallStatusStruct.ByValue
) {
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(),
            callStatus,
        )
    )
}

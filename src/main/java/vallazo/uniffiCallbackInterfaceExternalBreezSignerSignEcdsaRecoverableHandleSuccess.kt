/*
 * Completes a recoverable ECDSA signing future with a result: the signature is lowered into a Rust
 * buffer and written with a status from UniffiRustCallStatusHelper.allocValue() before the
 * callback gets it.
 */
package vallazo

internal fun uniffiCallbackInterfaceExternalBreezSignerSignEcdsaRecoverableHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    returnValue: RecoverableEcdsaSignatureBytes,
) {
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            returnValue = FfiConverterTypeRecoverableEcdsaSignatureBytes.lower(returnValue),
            callStatus = UniffiRustCallStatusHelper.allocValue(),
        ).also { it.write() }
    )
}

/*
 * Completes a Schnorr hash signing future with a result: the signature is lowered into a Rust
 * buffer and written with a status from UniffiRustCallStatusHelper.allocValue() before the
 * callback gets it.
 */
package vallazo

internal fun uniffiCallbackInterfaceExternalBreezSignerSignHashSchnorrHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    returnValue: SchnorrSignatureBytes,
) {
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            returnValue = FfiConverterTypeSchnorrSignatureBytes.lower(returnValue),
            callStatus = UniffiRustCallStatusHelper.allocValue(),
        ).also { it.write() }
    )
}

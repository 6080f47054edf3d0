/*
 * Completes a successful derivePublicKey call by lowering the PublicKeyBytes into a buffer and
 * pairing it with a fresh call status. The struct is written with write() before the future
 * callback receives it with the caller's data handle.
 */
package vallazo

fun uniffiCallbackInterfaceExternalBreezSignerDerivePublicKeyUniffiHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    returnValue: PublicKeyBytes,
) {
    val uniffiLowered = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
        FfiConverterTypePublicKeyBytes.lower(returnValue),
        UniffiRustCallStatusHelper.allocValue(),
    ).also { it.write() }
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        uniffiLowered,
    )
}

/*
 * Completes a successful encryptEcies call by lowering the returned bytes into a buffer and
 * pairing it with a fresh call status. The struct is written with write() before the future
 * callback receives it with the caller's data handle.
 */
package vallazo

fun uniffiCallbackInterfaceExternalBreezSignerEncryptEciesUniffiHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    returnValue: ByteArray,
) {
    val uniffiLowered = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
        FfiConverterByteArray.lower(returnValue),
        UniffiRustCallStatusHelper.allocValue(),
    ).also { it.write() }
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        uniffiLowered,
    )
}

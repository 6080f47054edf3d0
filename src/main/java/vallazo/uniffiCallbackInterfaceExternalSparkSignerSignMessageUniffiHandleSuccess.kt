/*
 * Builds the success handler that lowers the returned signature and hands it, with
 * uniffiCallbackData, to the completion callback.
 */
package vallazo

/**
 * The struct is written to native memory before the callback runs, so the callback sees the
 * lowered buffer.
 */
fun uniffiCallbackInterfaceExternalSparkSignerSignMessageUniffiHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
): (EcdsaSignatureBytes) -> Unit = { returnValue ->
    val uniffiCallbackHandleSuccessObj = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
        FfiConverterTypeEcdsaSignatureBytes.lower(returnValue),
        UniffiRustCallStatusHelper.allocValue(),
    )
    uniffiCallbackHandleSuccessObj.write()
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        uniffiCallbackHandleSuccessObj,
    )
}

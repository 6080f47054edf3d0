/*
 * Builds the success handler that lowers the signed invoice and hands it, with uniffiCallbackData,
 * to the completion callback.
 */
package vallazo

/**
 * write() copies the struct's fields to native memory before the callback reads them.
 */
fun uniffiCallbackInterfaceExternalSparkSignerSignSparkInvoiceUniffiHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
): (ExternalSignedSparkInvoice) -> Unit = { returnValue ->
    val uniffiCallbackHandleSuccessObj = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
        FfiConverterTypeExternalSignedSparkInvoice.lower(returnValue),
        UniffiRustCallStatusHelper.allocValue(),
    )
    uniffiCallbackHandleSuccessObj.write()
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        uniffiCallbackHandleSuccessObj,
    )
}

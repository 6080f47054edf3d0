/*
 * Builds the error handler that completes the invoice foreign future, sending the received call
 * status with a return buffer from RustBufferHelper.allocValue().
 */
package vallazo

fun uniffiCallbackInterfaceExternalSparkSignerSignSparkInvoiceUniffiHandleError(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
): (UniffiRustCallStatusStruct.ByValue) -> Unit = { callStatus ->
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(),
            callStatus
        )
    )
}

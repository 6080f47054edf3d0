/*
 * Completes a foreign future with success: the transaction hex string is lowered into a RustBuffer
 * and paired with a status from UniffiRustCallStatusHelper.allocValue().
 */
package vallazo

private fun  getTransactionHexHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    returnValue: kotlin.String,
) {
    val uniffiForeignFuture = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
        FfiConverterString.lower(returnValue),
        UniffiRustCallStatusHelper.allocValue()
    )
    // Copies the struct's fields to native memory before the callback reads it.
    uniffiForeignFuture.write()
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        uniffiForeignFuture,
    ) 
}

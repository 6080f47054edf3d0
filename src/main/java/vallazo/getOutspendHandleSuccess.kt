/*
 * Completes a foreign future with success: the Outspend is lowered into a RustBuffer and paired
 * with a status from UniffiRustCallStatusHelper.allocValue().
 */
package vallazo

private fun  getOutspendHandleSuccess(
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    returnValue: Outspend,
) {
    val uniffiForeignFuture = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
        FfiConverterTypeOutspend.lower(returnValue),
        UniffiRustCallStatusHelper.allocValue()
    )
    // Copies the struct's fields to native memory before the callback reads it.
    uniffiForeignFuture.write()
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        uniffiForeignFuture,
    ) 
}

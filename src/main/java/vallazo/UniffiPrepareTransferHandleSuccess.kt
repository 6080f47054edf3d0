/*
 * Lowers the ExternalPreparedTransfer into a buffer, pairs it with a
 * UniffiRustCallStatusHelper.allocValue() status, and completes the future through the callback
 * with uniffiCallbackData.
 */
package vallazo

private class UniffiPrepareTransferHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (ExternalPreparedTransfer) -> Unit {
    override fun invoke(returnValue: ExternalPreparedTransfer) {
        val result = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypeExternalPreparedTransfer.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // write() on result comes before the callback, in the same order as the token-transaction
        // success handler.
        result.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            result,
        )
    }
}

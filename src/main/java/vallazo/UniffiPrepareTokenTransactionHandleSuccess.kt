/*
 * Completes a foreign future with a result: the ExternalPreparedTokenTransaction is lowered into a
 * buffer, paired with a status from UniffiRustCallStatusHelper.allocValue(), and sent to the
 * callback.
 */
package vallazo

private class UniffiPrepareTokenTransactionHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (ExternalPreparedTokenTransaction) -> Unit {
    override fun invoke(returnValue: ExternalPreparedTokenTransaction) {
        val result = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypeExternalPreparedTokenTransaction.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // The struct is written before the callback receives it, a step the error handlers do not
        // take.
        result.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            result,
        )
    }
}

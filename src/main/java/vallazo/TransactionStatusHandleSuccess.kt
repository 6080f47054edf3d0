/*
 * Completes a native future with a TxStatus result. The value is lowered into a buffer and paired
 * with a status from UniffiRustCallStatusHelper.allocValue(), then handed to the callback with its
 * data.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private class TransactionStatusHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (TxStatus) -> Unit {
    override fun invoke(returnValue: TxStatus) {
        val uniffiResult = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypeTxStatus.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copy the struct fields into native memory before handing it over
        uniffiResult.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            uniffiResult,
        )
    }
}

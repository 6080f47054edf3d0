/*
 * Completes a foreign future as failed: the given call status goes to the callback together with
 * uniffiCallbackData and a RustBufferHelper.allocValue() buffer in the return slot.
 */
package vallazo

private class UniffiPrepareTokenTransactionHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                RustBufferHelper.allocValue(),
                callStatus,
            )
        )
    }
}

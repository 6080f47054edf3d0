/*
 * Completes a native future as a failure by forwarding the given call status and callback data,
 * with a buffer from RustBufferHelper.allocValue() as the return value.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private class TransactionStatusHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(),
            callStatus,
        ))
    }
}

/*
 * Reports a failed static deposit refund signing back through the foreign future callback, passing
 * the given call status on unchanged.
 */
package vallazo

internal class SignStaticDepositRefundHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        // The return slot holds a buffer from RustBufferHelper.allocValue(), and the status sits
        // beside it.
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                RustBufferHelper.allocValue(),
                callStatus,
            ),
        )
    }
}

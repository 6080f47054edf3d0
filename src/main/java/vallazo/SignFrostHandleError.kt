/*
 * Completes a pending foreign future on failure by handing the callback its stored data and a
 * struct that pairs a newly allocated buffer with the error status.
 */
package vallazo

private class SignFrostHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
): (UniffiRustCallStatusByValue) -> Unit {
    override fun invoke(callStatus: UniffiRustCallStatusByValue) {
        uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(), callStatus,
        ))
    }
}

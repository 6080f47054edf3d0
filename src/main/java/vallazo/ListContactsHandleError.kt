/*
 * Reports a failed contacts call through the completion callback, pairing the call status with a
 * buffer from RustBufferHelper.allocValue() as the result.
 */
package vallazo

internal class ListContactsHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) {
    operator fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                RustBufferHelper.allocValue(),
                callStatus,
            )
        )
    }
}

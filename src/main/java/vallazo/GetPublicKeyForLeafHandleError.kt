/*
 * Completes a foreign future as failed for a leaf-key lookup, passing the callback data and a
 * struct that holds the given status.
 */
package vallazo

class GetPublicKeyForLeafHandleError internal constructor(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                RustBufferHelper.allocValue(),
                callStatus,
            ),
        )
    }
}

/*
 * Completes the foreign future for a getPendingOutgoingChanges call that failed: the completion
 * callback receives the stored callback data and a struct pairing a newly allocated buffer with
 * the error status.
 */
package vallazo

internal class UniffiCallbackInterfaceStorageGetPendingOutgoingChangesUniffiHandleError(
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                RustBufferHelper.allocValue(),
                callStatus,
            ),
        )
    }
}

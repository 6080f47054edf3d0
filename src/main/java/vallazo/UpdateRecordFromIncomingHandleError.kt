/*
 * When invoked, wraps the given call status in a void result struct and passes it with the stored
 * callback data to the callback.
 */
package vallazo

internal class UpdateRecordFromIncomingHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    private val uniffiCallbackData: Long
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructVoidStruct.UniffiByValue(
            callStatus,
        ))
    }
}

/*
 * Reports a failed void foreign future by handing the error status, with the caller's callback
 * data, to its completion callback.
 */
package vallazo

internal class CompleteOutgoingSyncHandleError(private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid, private val uniffiCallbackData: Long): (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        uniffiFutureCallback.callback(uniffiCallbackData,UniffiForeignFutureStructVoidStruct.UniffiByValue(
            callStatus,
        ))
    }
}

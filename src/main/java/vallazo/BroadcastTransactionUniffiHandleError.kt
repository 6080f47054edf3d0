/*
 * Reports a failure by wrapping the given call status in a void result struct and passing it, with
 * the stored callback data, to the completion callback.
 */
package vallazo

internal class BroadcastTransactionUniffiHandleError (
    val uniffiFutureCallback: UniffiForeignFutureCompleteVoid, 
    val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) {
        
        uniffiFutureCallback.callback(
        uniffiCallbackData,
        
        UniffiForeignFutureStructVoidStruct.UniffiByValue(
            callStatus,
        ),
        )
    }
}

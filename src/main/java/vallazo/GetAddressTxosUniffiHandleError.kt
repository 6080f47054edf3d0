/*
 * Completes the foreign future with a failure: invoke pairs the given call status with a fresh
 * buffer from RustBufferHelper.allocValue() and passes both to the callback.
 */
package vallazo

internal class GetAddressTxosUniffiHandleError (
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, 
    val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) {
        
        uniffiFutureCallback.callback(
        uniffiCallbackData,
        
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(),
            callStatus,
        )
        
        ,
        )
    }
}

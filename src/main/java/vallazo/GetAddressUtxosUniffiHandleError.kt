/*
 * Completes the foreign future with a failure: invoke combines the given call status with a fresh
 * buffer from RustBufferHelper.allocValue() and hands both to the callback.
 */
package vallazo

internal class GetAddressUtxosUniffiHandleError (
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

/*
 * Passes the error status of a failed void foreign future, together with its callback data, to the
 * completion callback unchanged.
 */
package vallazo

internal class DeleteCachedItemHandleError(private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid, private val uniffiCallbackData: Long): (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        uniffiFutureCallback.callback(uniffiCallbackData,UniffiForeignFutureStructVoidStruct.UniffiByValue(
            callStatus,
        ))
    }
}

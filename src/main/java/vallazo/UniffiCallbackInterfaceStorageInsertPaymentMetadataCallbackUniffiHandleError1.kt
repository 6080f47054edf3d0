/*
 * Turns a failure status into the completion of a void future by wrapping the status unchanged and
 * calling the completion callback with the stored callback data.
 */
package vallazo

internal class UniffiCallbackInterfaceStorageInsertPaymentMetadataCallbackUniffiHandleError1(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    private val uniffiCallbackData: Long
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(
        callStatus: UniffiRustCallStatusStruct.ByValue
    ) {
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructVoidStruct.UniffiByValue(callStatus))
    }
}

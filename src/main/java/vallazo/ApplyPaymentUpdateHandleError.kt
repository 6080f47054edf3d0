/*
 * Reports a failed byte-returning foreign future through its completion callback.
 */
package vallazo

internal class ApplyPaymentUpdateHandleError(private val uniffiFutureCallback: UniffiForeignFutureCompleteI8, private val uniffiCallbackData: Long): (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        // The byte is zero; the error travels in callStatus.
        uniffiFutureCallback.callback(uniffiCallbackData,UniffiForeignFutureStructI8Struct.UniffiByValue(
            0.toByte(),
            callStatus,
        ))
    }
}

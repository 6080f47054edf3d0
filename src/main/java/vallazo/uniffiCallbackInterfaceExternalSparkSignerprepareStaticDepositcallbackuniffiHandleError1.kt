package vallazo

internal class uniffiCallbackInterfaceExternalSparkSignerprepareStaticDepositcallbackuniffiHandleError1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    val uniffiCallbackData: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    /**
     * The given status is passed through unchanged, and the error path never fills the return
     * buffer.
     */
    override fun invoke(callStatus: UniffiRustCallStatusStruct.ByValue) {
        // Completes the future with an empty return value and the error status
        uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            callStatus = callStatus,
            returnValue = RustBufferHelper.allocValue()
        ))
    }
}

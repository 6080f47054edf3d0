/*
 * Reports a failed add-deposit call: wraps the given status in a void future result and passes it,
 * together with uniffiCallbackData unchanged, to the completion callback.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageAddDepositCallbackUniffiHandleError1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    val uniffiCallbackData: Long) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override fun invoke(
        callStatus: UniffiRustCallStatusStruct.ByValue
    ) {
        val uniffiFutureCallbackValue = UniffiForeignFutureStructVoidStruct.UniffiByValue(callStatus)
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            uniffiFutureCallbackValue,
        )
    }
}

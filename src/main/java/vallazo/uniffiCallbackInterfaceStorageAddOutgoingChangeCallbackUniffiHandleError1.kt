/*
 * Reports a failed add-outgoing-change call to the completion callback with uniffiCallbackData;
 * the U64 result holds 0 as its value, and the passed status carries the failure.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageAddOutgoingChangeCallbackUniffiHandleError1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteU64,
    val uniffiCallbackData: Long) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override fun invoke(
        callStatus: UniffiRustCallStatusStruct.ByValue
    ) {
        val uniffiFutureCallbackValue = UniffiForeignFutureStructU64Struct.UniffiByValue(0.toLong(), callStatus)
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            uniffiFutureCallbackValue,
        )
    }
}

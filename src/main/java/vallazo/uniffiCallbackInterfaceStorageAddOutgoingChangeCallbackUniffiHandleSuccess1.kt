/*
 * Reports a successful add-outgoing-change call: the ULong result is lowered via FfiConverterULong
 * and sent, with a fresh allocValue() status, to the completion callback along with
 * uniffiCallbackData.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageAddOutgoingChangeCallbackUniffiHandleSuccess1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteU64,
    val uniffiCallbackData: Long) : (ULong) -> Unit {
    override fun invoke(
        returnValue: ULong
    ) {
        val uniffiFutureCallbackValue = UniffiForeignFutureStructU64Struct.UniffiByValue(FfiConverterULong.lower(returnValue), UniffiRustCallStatusHelper.allocValue())
        uniffiFutureCallbackValue.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            uniffiFutureCallbackValue,
        )
    }
}

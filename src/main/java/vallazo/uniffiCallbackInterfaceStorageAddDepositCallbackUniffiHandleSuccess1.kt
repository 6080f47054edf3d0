/*
 * Reports a successful add-deposit call by sending the completion callback a void result that
 * holds a fresh status from UniffiRustCallStatusHelper.allocValue(), together with
 * uniffiCallbackData.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageAddDepositCallbackUniffiHandleSuccess1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    val uniffiCallbackData: Long) : (Unit) -> Unit {
    override fun invoke(
        returnValue: Unit
    ) {
        val uniffiFutureCallbackValue = UniffiForeignFutureStructVoidStruct.UniffiByValue(UniffiRustCallStatusHelper.allocValue())
        uniffiFutureCallbackValue.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            uniffiFutureCallbackValue,
        )
    }
}

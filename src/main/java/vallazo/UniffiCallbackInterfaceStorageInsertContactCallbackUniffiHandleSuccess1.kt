/*
 * Success handler for a void future: it builds a result around a freshly allocated call status and
 * completes the future with the stored callback data.
 */
package vallazo

internal class UniffiCallbackInterfaceStorageInsertContactCallbackUniffiHandleSuccess1(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    private val uniffiCallbackData: Long
) : (Unit) -> Unit {
    override operator fun invoke(
        unit: Unit
    ) {
            val uniffiObj = UniffiForeignFutureStructVoidStruct.UniffiByValue(
                UniffiRustCallStatusHelper.allocValue()
            )
            // The struct is written before the callback, so it is filled in before being handed
            // over.
            uniffiObj.write()
            uniffiFutureCallback.callback(uniffiCallbackData, uniffiObj)
    }
}

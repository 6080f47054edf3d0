/*
 * Ignores the unit it receives and completes the void future with a result built around a newly
 * allocated call status, passing along the stored callback data.
 */
package vallazo

internal class UniffiCallbackInterfaceStorageInsertIncomingRecordsCallbackUniffiHandleSuccess1(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    private val uniffiCallbackData: Long
) : (Unit) -> Unit {
    override operator fun invoke(
        unit: Unit
    ) {
            val uniffiObj = UniffiForeignFutureStructVoidStruct.UniffiByValue(
                UniffiRustCallStatusHelper.allocValue()
            )
            // write() runs before the callback, so the result struct is filled in before the
            // callback receives it.
            uniffiObj.write()
            uniffiFutureCallback.callback(uniffiCallbackData, uniffiObj)
    }
}

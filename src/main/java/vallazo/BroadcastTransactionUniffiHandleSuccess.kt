package vallazo

internal class BroadcastTransactionUniffiHandleSuccess (
    val uniffiFutureCallback: UniffiForeignFutureCompleteVoid, 
    val uniffiCallbackData: Long,
) : (Unit) -> Unit {
    override operator fun invoke(
        returnValue: Unit,
    ) {
        // Success is reported with a freshly allocated call status. The Unit result has nothing to
        // send back.
        val result = UniffiForeignFutureStructVoidStruct.UniffiByValue(
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Sync the struct fields into native memory before handing it over
        result.write()
        uniffiFutureCallback.callback(
        uniffiCallbackData,
        
        result,
        )
    }
}

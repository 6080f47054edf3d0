package vallazo

internal class UpdateRecordFromIncomingHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    private val uniffiCallbackData: Long
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        // Void results carry no return value, so only a newly allocated call status is passed to
        // the callback.
        val value = UniffiForeignFutureStructVoidStruct.UniffiByValue(
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copy the struct fields to native memory before handing it over
        value.write()
        uniffiFutureCallback.callback(uniffiCallbackData, value)
    }
}

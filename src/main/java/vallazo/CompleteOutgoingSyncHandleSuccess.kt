package vallazo

internal class CompleteOutgoingSyncHandleSuccess(private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid, private val uniffiCallbackData: Long): (Unit) -> Unit {
    override operator fun invoke(returnValue: Unit) {
        // With no return value, the result holds only the freshly allocated call status.
        val value = UniffiForeignFutureStructVoidStruct.UniffiByValue(
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copy the fields into native memory before handing the struct over
        value.write()
        uniffiFutureCallback.callback(uniffiCallbackData,value)
    }
}

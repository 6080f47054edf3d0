package vallazo

internal class DeleteCachedItemHandleSuccess(private val uniffiFutureCallback: UniffiForeignFutureCompleteVoid, private val uniffiCallbackData: Long): (Unit) -> Unit {
    override operator fun invoke(returnValue: Unit) {
        // Nothing is returned, so the result is just a newly allocated call status.
        val value = UniffiForeignFutureStructVoidStruct.UniffiByValue(
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copy the fields into native memory before handing the struct over
        value.write()
        uniffiFutureCallback.callback(uniffiCallbackData,value)
    }
}

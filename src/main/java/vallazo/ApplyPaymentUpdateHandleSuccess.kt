package vallazo

internal class ApplyPaymentUpdateHandleSuccess(private val uniffiFutureCallback: UniffiForeignFutureCompleteI8, private val uniffiCallbackData: Long): (Boolean) -> Unit {
    override operator fun invoke(returnValue: Boolean) {
        // The Boolean is lowered to its byte form and paired with a freshly allocated status.
        val value = UniffiForeignFutureStructI8Struct.UniffiByValue(
            FfiConverterBoolean.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copy the fields into native memory before handing the struct over
        value.write()
        // The callback data identifies which pending future this result belongs to.
        uniffiFutureCallback.callback(uniffiCallbackData,value)
    }
}

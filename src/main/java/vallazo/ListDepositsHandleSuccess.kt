/*
 * Reports a successful call by lowering the deposit list into a buffer and passing it, with a
 * freshly allocated status, to the completion callback.
 */
package vallazo

internal class ListDepositsHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) {
    operator fun invoke(returnValue: List<DepositInfo>) {
        
        val value = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterSequenceTypeDepositInfo.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Pushes the fields into native memory before the callback reads them.
        value.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData, 
            value,
        )
    }
}

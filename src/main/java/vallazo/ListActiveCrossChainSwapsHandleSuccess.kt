/*
 * Reports a successful call by lowering the swap list into a buffer and passing it, with a freshly
 * allocated status, to the completion callback.
 */
package vallazo

internal class ListActiveCrossChainSwapsHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) {
    operator fun invoke(returnValue: List<StoredCrossChainSwap>) {
        
        val value = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterSequenceTypeStoredCrossChainSwap.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copies the structure's fields into its native memory so the callback reads the values
        // just set.
        value.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData, 
            value,
        )
    }
}

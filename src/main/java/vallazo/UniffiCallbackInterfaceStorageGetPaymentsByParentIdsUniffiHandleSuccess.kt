/*
 * Completes the foreign future for a getPaymentsByParentIds call that succeeded, serializing the
 * returned map into a buffer and pairing it with a newly allocated call status.
 */
package vallazo

internal class UniffiCallbackInterfaceStorageGetPaymentsByParentIdsUniffiHandleSuccess(
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    val uniffiCallbackData: Long,
) : (Map<String, List<Payment>>) -> Unit {
    override operator fun invoke(returnValue: Map<String, List<Payment>>) {
        val value = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterMapStringSequenceTypePayment.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copies the struct's fields into native memory (JNA) before the struct is handed to the
        // callback.
        value.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            value,
        )
    }
}

/*
 * Completes a foreign future with success, lowering the payments into a buffer paired with a newly
 * allocated call status.
 */
package vallazo

fun listPaymentsUniffiHandleSuccess(uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, returnValue: List<Payment>) {
    val value = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(FfiConverterSequenceTypePayment.lower(returnValue), UniffiRustCallStatusHelper.allocValue())
    // write() copies the struct fields into native memory so the callback reads current values.
    value.write()
    uniffiFutureCallback.callback(uniffiCallbackData, value)
}

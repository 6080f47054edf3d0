/*
 * Turns the returned buffer into a map from string keys to payment lists, using
 * FfiConverterMapStringSequenceTypePayment.
 */
package vallazo

internal object StorageImplGetPaymentsByParentIds7 : (RustBufferStruct.ByValue) -> Map<String, List<Payment>> {
    override fun invoke(ret: RustBufferStruct.ByValue): Map<String, List<Payment>> = FfiConverterMapStringSequenceTypePayment.lift(ret)
}

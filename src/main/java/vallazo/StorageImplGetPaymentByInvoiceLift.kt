/*
 * Decodes the completed buffer into a Payment, or null, by using the optional Payment converter.
 */
package vallazo

internal object StorageImplGetPaymentByInvoiceLift :
    (RustBufferStruct.ByValue) -> Payment? {
    override fun invoke(buffer: RustBufferStruct.ByValue): Payment? =
        FfiConverterOptionalTypePayment.lift(buffer)
}

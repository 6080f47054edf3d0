/*
 * Decodes the completed Rust buffer into exactly one Payment, which unlike the invoice lookup is
 * never null.
 */
package vallazo

internal object StorageImplGetPaymentByIdLift :
    (RustBufferStruct.ByValue) -> Payment {
    override fun invoke(buffer: RustBufferStruct.ByValue): Payment =
        FfiConverterTypePayment.lift(buffer)
}

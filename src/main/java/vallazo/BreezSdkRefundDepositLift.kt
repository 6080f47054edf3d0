/*
 * Decodes the finished refund-deposit RustBuffer into a RefundDepositResponse with its FFI
 * converter.
 */
package vallazo

internal object BreezSdkRefundDepositLift : (RustBufferStruct.ByValue) -> RefundDepositResponse {
    override fun invoke(it: RustBufferStruct.ByValue): RefundDepositResponse = FfiConverterTypeRefundDepositResponse.lift(it)
}

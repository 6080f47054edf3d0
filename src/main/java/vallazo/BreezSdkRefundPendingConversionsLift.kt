/*
 * Decodes the finished pending-conversions RustBuffer into a RefundPendingConversionsResponse by
 * delegating to FfiConverterTypeRefundPendingConversionsResponse.lift.
 */
package vallazo

internal object BreezSdkRefundPendingConversionsLift : (RustBufferStruct.ByValue) -> RefundPendingConversionsResponse {
    override fun invoke(it: RustBufferStruct.ByValue): RefundPendingConversionsResponse =
        FfiConverterTypeRefundPendingConversionsResponse.lift(it)
}

/*
 * Converts a RustBufferStruct.ByValue into a PreparePaymentLinkResponse by delegating entirely to
 * FfiConverterTypePreparePaymentLinkResponse.lift, with no other logic.
 */
package vallazo

internal object BreezSdkPreparePaymentLink7 : (RustBufferStruct.ByValue) -> PreparePaymentLinkResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue): PreparePaymentLinkResponse {
        return FfiConverterTypePreparePaymentLinkResponse.lift(it)
    }
}

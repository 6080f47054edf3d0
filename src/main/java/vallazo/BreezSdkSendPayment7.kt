/*
 * Lifts the raw native result buffer into a SendPaymentResponse using its FFI converter.
 */
package vallazo

internal object BreezSdkSendPayment7 : (RustBufferStruct.ByValue) -> SendPaymentResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue) =
        FfiConverterTypeSendPaymentResponse.lift(
            it,
        )
}

/*
 * Decodes a completed future's raw buffer into a GetPaymentResponse through its converter.
 */
package vallazo

internal object GetPaymentLift : (RustBufferStruct.ByValue) -> GetPaymentResponse {
    override fun invoke(returnValue: RustBufferStruct.ByValue): GetPaymentResponse {
        return FfiConverterTypeGetPaymentResponse.lift(returnValue)
    }
}

/*
 * Turns a RustBuffer return value into a GetTokensMetadataResponse by delegating to the lift of
 * FfiConverterTypeGetTokensMetadataResponse.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkGetTokensMetadataLift : (RustBufferStruct.ByValue) -> GetTokensMetadataResponse {
    override fun invoke(returnValue: RustBufferStruct.ByValue): GetTokensMetadataResponse =
            FfiConverterTypeGetTokensMetadataResponse.lift(returnValue)
}

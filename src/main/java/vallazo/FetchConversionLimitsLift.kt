/*
 * Decodes the raw buffer from a completed future into a FetchConversionLimitsResponse through its
 * FFI converter.
 */
package vallazo

internal object FetchConversionLimitsLift : (RustBufferStruct.ByValue) -> FetchConversionLimitsResponse {
    override fun invoke(returnValue: RustBufferStruct.ByValue): FetchConversionLimitsResponse {
        return FfiConverterTypeFetchConversionLimitsResponse.lift(returnValue)
    }
}

/*
 * Converts a RustBuffer return value into a ListFiatRatesResponse through the lift of
 * FfiConverterTypeListFiatRatesResponse.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkListFiatRatesLift : (RustBufferStruct.ByValue) -> ListFiatRatesResponse {
    override fun invoke(returnValue: RustBufferStruct.ByValue): ListFiatRatesResponse =
            FfiConverterTypeListFiatRatesResponse.lift(returnValue)
}

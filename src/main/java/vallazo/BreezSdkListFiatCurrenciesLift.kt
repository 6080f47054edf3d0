/*
 * Turns a RustBuffer return value into a ListFiatCurrenciesResponse by delegating to the lift of
 * FfiConverterTypeListFiatCurrenciesResponse.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkListFiatCurrenciesLift : (RustBufferStruct.ByValue) -> ListFiatCurrenciesResponse {
    override fun invoke(returnValue: RustBufferStruct.ByValue): ListFiatCurrenciesResponse =
            FfiConverterTypeListFiatCurrenciesResponse.lift(returnValue)
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeListFiatCurrenciesResponse reads and writes it. */
data class ListFiatCurrenciesResponse (
    var `currencies`: List<FiatCurrency>
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeFiatCurrency reads and writes it. */
data class FiatCurrency (
    var `id`: kotlin.String,
    var `info`: CurrencyInfo
) {
    companion object
}

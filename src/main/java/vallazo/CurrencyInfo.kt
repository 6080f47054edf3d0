package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCurrencyInfo reads and writes it. */
data class CurrencyInfo (
    var `name`: kotlin.String,
    var `fractionSize`: kotlin.UInt,
    var `spacing`: kotlin.UInt? = null,
    var `symbol`: Symbol? = null,
    var `uniqSymbol`: Symbol? = null,
    var `localizedName`: List<LocalizedName>,
    var `localeOverrides`: List<LocaleOverrides>
) {
    companion object
}

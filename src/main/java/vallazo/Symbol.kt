package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSymbol). */
data class Symbol (
    var `grapheme`: kotlin.String? = null,
    var `template`: kotlin.String? = null,
    var `rtl`: kotlin.Boolean? = null,
    var `position`: kotlin.UInt? = null
) {
    companion object
}

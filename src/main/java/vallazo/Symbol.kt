package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSymbol). */
data class Symbol (
    var `grapheme`: kotlin.String?,
    var `template`: kotlin.String?,
    var `rtl`: kotlin.Boolean?,
    var `position`: kotlin.UInt?
) {
    companion object
}

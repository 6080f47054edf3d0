package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLocaleOverrides reads and writes it. */
data class LocaleOverrides (
    var `locale`: kotlin.String,
    var `spacing`: kotlin.UInt? = null,
    var `symbol`: Symbol
) {
    companion object
}

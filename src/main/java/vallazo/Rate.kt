package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRate). */
data class Rate (
    var `coin`: kotlin.String,
    var `value`: kotlin.Double
) {
    companion object
}

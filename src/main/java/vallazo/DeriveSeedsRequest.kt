package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeDeriveSeedsRequest reads and writes it. */
data class DeriveSeedsRequest (
    var `salts`: List<kotlin.String>,
    var `allowCredentials`: List<kotlin.ByteArray>,
    var `preferImmediatelyAvailableCredentials`: kotlin.Boolean? = null
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeLnurlInfo). */
data class LnurlInfo (
    var `url`: kotlin.String,
    var `bech32`: kotlin.String
) {
    companion object
}

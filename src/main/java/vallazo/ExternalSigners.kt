package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalSigners reads and writes it. */
data class ExternalSigners (
    var `breezSigner`: ExternalBreezSigner,
    var `sparkSigner`: ExternalSparkSigner
) {
    companion object
}

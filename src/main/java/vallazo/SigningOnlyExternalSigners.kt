package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSigningOnlyExternalSigners reads and writes it. */
data class SigningOnlyExternalSigners (
    var `breezSigner`: ExternalSigningSigner,
    var `sparkSigner`: ExternalSparkSigner
) {
    companion object
}

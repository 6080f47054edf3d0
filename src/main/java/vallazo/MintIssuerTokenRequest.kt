package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeMintIssuerTokenRequest reads and writes it. */
data class MintIssuerTokenRequest (
    var `amount`: java.math.BigInteger
) {
    companion object
}

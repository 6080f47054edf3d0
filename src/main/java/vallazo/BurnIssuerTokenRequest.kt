package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBurnIssuerTokenRequest reads and writes it. */
data class BurnIssuerTokenRequest (
    var `amount`: java.math.BigInteger
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeFreezeIssuerTokenResponse reads and writes it. */
data class FreezeIssuerTokenResponse (
    var `impactedOutputIds`: List<kotlin.String>,
    var `impactedTokenAmount`: java.math.BigInteger
) {
    companion object
}

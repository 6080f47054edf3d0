package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCreateIssuerTokenRequest reads and writes it. */
data class CreateIssuerTokenRequest (
    var `name`: kotlin.String,
    var `ticker`: kotlin.String,
    var `decimals`: kotlin.UInt,
    var `isFreezable`: kotlin.Boolean,
    var `maxSupply`: java.math.BigInteger
) {
    companion object
}

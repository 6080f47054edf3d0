package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeTokenMetadata reads and writes it. */
data class TokenMetadata (
    var `identifier`: kotlin.String,
    var `issuerPublicKey`: kotlin.String,
    var `name`: kotlin.String,
    var `ticker`: kotlin.String,
    var `decimals`: kotlin.UInt,
    var `maxSupply`: java.math.BigInteger,
    var `isFreezable`: kotlin.Boolean
) {
    companion object
}

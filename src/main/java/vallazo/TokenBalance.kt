package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeTokenBalance reads and writes it. */
data class TokenBalance (
    var `balance`: java.math.BigInteger,
    var `tokenMetadata`: TokenMetadata
) {
    companion object
}

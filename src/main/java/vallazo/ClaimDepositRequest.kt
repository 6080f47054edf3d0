package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeClaimDepositRequest). */
data class ClaimDepositRequest (
    var `txid`: kotlin.String,
    var `vout`: kotlin.UInt,
    var `maxFee`: MaxFee? = null
) {
    companion object
}

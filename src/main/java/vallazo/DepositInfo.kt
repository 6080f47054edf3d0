package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeDepositInfo reads and writes it. */
data class DepositInfo (
    var `txid`: kotlin.String,
    var `vout`: kotlin.UInt,
    var `amountSats`: kotlin.ULong,
    var `isMature`: kotlin.Boolean,
    var `refundTx`: kotlin.String? = null,
    var `refundTxId`: kotlin.String? = null,
    var `claimError`: DepositClaimError? = null,
    var `instantClaimStatus`: InstantClaimStatus? = null
) {
    companion object
}

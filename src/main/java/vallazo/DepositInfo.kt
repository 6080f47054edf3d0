package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeDepositInfo reads and writes it. */
data class DepositInfo (
    var `txid`: kotlin.String,
    var `vout`: kotlin.UInt,
    var `amountSats`: kotlin.ULong,
    var `isMature`: kotlin.Boolean,
    var `refundTx`: kotlin.String?,
    var `refundTxId`: kotlin.String?,
    var `claimError`: DepositClaimError?,
    var `instantClaimStatus`: InstantClaimStatus?
) {
    companion object
}

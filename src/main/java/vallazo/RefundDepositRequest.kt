package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRefundDepositRequest). */
data class RefundDepositRequest (
    var `txid`: kotlin.String,
    var `vout`: kotlin.UInt,
    var `destinationAddress`: kotlin.String,
    var `fee`: Fee
) {
    companion object
}

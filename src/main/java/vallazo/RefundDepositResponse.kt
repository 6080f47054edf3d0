package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRefundDepositResponse). */
data class RefundDepositResponse (
    var `txId`: kotlin.String,
    var `txHex`: kotlin.String
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSendOnchainSpeedFeeQuote). */
data class SendOnchainSpeedFeeQuote (
    var `userFeeSat`: kotlin.ULong,
    var `l1BroadcastFeeSat`: kotlin.ULong
) {
    companion object
}

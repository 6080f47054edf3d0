package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSendOnchainFeeQuote). */
data class SendOnchainFeeQuote (
    var `id`: kotlin.String,
    var `expiresAt`: kotlin.ULong,
    var `speedFast`: SendOnchainSpeedFeeQuote,
    var `speedMedium`: SendOnchainSpeedFeeQuote,
    var `speedSlow`: SendOnchainSpeedFeeQuote
) {
    companion object
}

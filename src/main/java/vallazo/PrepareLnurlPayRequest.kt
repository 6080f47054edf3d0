package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareLnurlPayRequest reads and writes it. */
data class PrepareLnurlPayRequest (
    var `amount`: java.math.BigInteger,
    var `payRequest`: LnurlPayRequestDetails,
    var `comment`: kotlin.String?,
    var `validateSuccessActionUrl`: kotlin.Boolean?,
    var `tokenIdentifier`: kotlin.String?,
    var `conversionOptions`: ConversionOptions?,
    var `feePolicy`: FeePolicy?
) {
    companion object
}

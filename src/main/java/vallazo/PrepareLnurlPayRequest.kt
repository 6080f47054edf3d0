package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareLnurlPayRequest reads and writes it. */
data class PrepareLnurlPayRequest (
    var `amount`: java.math.BigInteger,
    var `payRequest`: LnurlPayRequestDetails,
    var `comment`: kotlin.String? = null,
    var `validateSuccessActionUrl`: kotlin.Boolean? = null,
    var `tokenIdentifier`: kotlin.String? = null,
    var `conversionOptions`: ConversionOptions? = null,
    var `feePolicy`: FeePolicy? = null
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePreparePaymentLinkResponse reads and writes it. */
data class PreparePaymentLinkResponse (
    var `url`: kotlin.String,
    var `amountSats`: kotlin.ULong,
    var `estimatedOut`: java.math.BigInteger,
    var `asset`: kotlin.String,
    var `serviceFeeAmount`: java.math.BigInteger,
    var `serviceFeeAsset`: kotlin.String? = null,
    var `expiresAt`: kotlin.String
) {
    companion object
}

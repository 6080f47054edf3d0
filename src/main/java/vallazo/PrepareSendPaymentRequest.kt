package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareSendPaymentRequest reads and writes it. */
data class PrepareSendPaymentRequest (
    var `paymentRequest`: PaymentRequest,
    var `amount`: java.math.BigInteger? = null,
    var `tokenIdentifier`: kotlin.String? = null,
    var `conversionOptions`: ConversionOptions? = null,
    var `feePolicy`: FeePolicy? = null
) {
    companion object
}

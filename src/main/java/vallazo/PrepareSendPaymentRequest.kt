package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareSendPaymentRequest reads and writes it. */
data class PrepareSendPaymentRequest (
    var `paymentRequest`: PaymentRequest,
    var `amount`: java.math.BigInteger?,
    var `tokenIdentifier`: kotlin.String?,
    var `conversionOptions`: ConversionOptions?,
    var `feePolicy`: FeePolicy?
) {
    companion object
}

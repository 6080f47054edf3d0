package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareSendPaymentResponse reads and writes it. */
data class PrepareSendPaymentResponse (
    var `paymentMethod`: SendPaymentMethod,
    var `amount`: java.math.BigInteger,
    var `tokenIdentifier`: kotlin.String? = null,
    var `conversionEstimate`: ConversionEstimate? = null,
    var `feePolicy`: FeePolicy
) {
    companion object
}

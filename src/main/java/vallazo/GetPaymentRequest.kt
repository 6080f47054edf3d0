package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeGetPaymentRequest reads and writes it. */
data class GetPaymentRequest (
    var `paymentId`: kotlin.String
) {
    companion object
}

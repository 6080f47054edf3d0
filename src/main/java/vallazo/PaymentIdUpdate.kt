package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePaymentIdUpdate reads and writes it. */
data class PaymentIdUpdate (
    var `provisionalPaymentId`: kotlin.String,
    var `finalPaymentId`: kotlin.String
) {
    companion object
}

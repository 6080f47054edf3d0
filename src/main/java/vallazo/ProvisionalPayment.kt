package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeProvisionalPayment reads and writes it. */
data class ProvisionalPayment (
    var `paymentId`: kotlin.String,
    var `amount`: java.math.BigInteger,
    var `details`: ProvisionalPaymentDetails
) {
    companion object
}

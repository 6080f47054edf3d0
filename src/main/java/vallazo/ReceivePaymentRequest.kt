package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeReceivePaymentRequest). */
data class ReceivePaymentRequest (
    var `paymentMethod`: ReceivePaymentMethod
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSendPaymentResponse reads and writes it. */
data class SendPaymentResponse (
    var `payment`: Payment
) {
    companion object
}

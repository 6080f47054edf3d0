package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeGetPaymentResponse reads and writes it. */
data class GetPaymentResponse (
    var `payment`: Payment
) {
    companion object
}

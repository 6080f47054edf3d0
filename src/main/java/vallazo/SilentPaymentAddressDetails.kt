package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSilentPaymentAddressDetails). */
data class SilentPaymentAddressDetails (
    var `address`: kotlin.String,
    var `network`: BitcoinNetwork,
    var `source`: PaymentRequestSource
) {
    companion object
}

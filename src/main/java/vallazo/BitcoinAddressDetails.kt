package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBitcoinAddressDetails reads and writes it. */
data class BitcoinAddressDetails (
    var `address`: kotlin.String,
    var `network`: BitcoinNetwork,
    var `source`: PaymentRequestSource
) {
    companion object
}

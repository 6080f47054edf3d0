package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSparkAddressDetails). */
data class SparkAddressDetails (
    var `address`: kotlin.String,
    var `identityPublicKey`: kotlin.String,
    var `network`: BitcoinNetwork,
    var `source`: PaymentRequestSource
) {
    companion object
}

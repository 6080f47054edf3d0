package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSparkInvoiceDetails reads and writes it. */
data class SparkInvoiceDetails (
    var `invoice`: kotlin.String,
    var `identityPublicKey`: kotlin.String,
    var `network`: BitcoinNetwork,
    var `amount`: java.math.BigInteger?,
    var `tokenIdentifier`: kotlin.String?,
    var `expiryTime`: kotlin.ULong?,
    var `description`: kotlin.String?,
    var `senderPublicKey`: kotlin.String?
) {
    companion object
}

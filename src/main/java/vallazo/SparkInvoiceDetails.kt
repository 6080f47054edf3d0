package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSparkInvoiceDetails reads and writes it. */
data class SparkInvoiceDetails (
    var `invoice`: kotlin.String,
    var `identityPublicKey`: kotlin.String,
    var `network`: BitcoinNetwork,
    var `amount`: java.math.BigInteger? = null,
    var `tokenIdentifier`: kotlin.String? = null,
    var `expiryTime`: kotlin.ULong? = null,
    var `description`: kotlin.String? = null,
    var `senderPublicKey`: kotlin.String? = null
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSparkInvoicePaymentDetails reads and writes it. */
data class SparkInvoicePaymentDetails (
    var `description`: kotlin.String? = null,
    var `invoice`: kotlin.String
) {
    companion object
}

package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeBatchDestination reads and writes it (tag = variant number). */
sealed class BatchDestination {
    data class SparkAddress(
        val `address`: kotlin.String
    ) : BatchDestination() {
        companion object
    }

    data class SparkInvoice(
        val `invoiceDetails`: SparkInvoiceDetails
    ) : BatchDestination() {
        companion object
    }

    companion object
}

/*
 * Converts BatchDestination to and from a ByteBuffer as an Int tag followed by that variant's
 * payload. Tag 1 is followed by a Spark address string, and tag 2 by invoice details encoded
 * through FfiConverterTypeSparkInvoiceDetails. allocationSize follows the same layout as write, so
 * a buffer can be sized from it before writing.
 */
package vallazo

public object FfiConverterTypeBatchDestination : FfiConverterRustBuffer<BatchDestination> {
    /**
     * Only tags 1 and 2 are accepted; anything else throws.
     */
    override fun read(buf: ByteBuffer): BatchDestination = when (buf.getInt()) {
        1 -> BatchDestination.SparkAddress(
            FfiConverterString.read(buf),
        )
        2 -> BatchDestination.SparkInvoice(
            FfiConverterTypeSparkInvoiceDetails.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: BatchDestination) = when (value) {
        is BatchDestination.SparkAddress -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.address)
        )
        is BatchDestination.SparkInvoice -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeSparkInvoiceDetails.allocationSize(value.invoiceDetails)
        )
    }

    /**
     * The tags here must match the ones read expects: 1 for SparkAddress and 2 for SparkInvoice.
     */
    override fun write(value: BatchDestination, buf: ByteBuffer) {
        when (value) {
            is BatchDestination.SparkAddress -> {
                buf.putInt(1)
                FfiConverterString.write(value.address, buf)
                Unit
            }
            is BatchDestination.SparkInvoice -> {
                buf.putInt(2)
                FfiConverterTypeSparkInvoiceDetails.write(value.invoiceDetails, buf)
                Unit
            }
        }
    }
}

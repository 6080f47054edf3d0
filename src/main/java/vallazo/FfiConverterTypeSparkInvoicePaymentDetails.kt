/*
 * Converts SparkInvoicePaymentDetails to and from a buffer, with the optional description first
 * and the invoice second in read, write and allocationSize alike.
 */
package vallazo

public object FfiConverterTypeSparkInvoicePaymentDetails : FfiConverterRustBuffer<SparkInvoicePaymentDetails> {
    override fun read(buf: ByteBuffer): SparkInvoicePaymentDetails {
        // The description must be read before the invoice because write puts it first; swapping
        // one side only would misalign the bytes for both fields.
        return SparkInvoicePaymentDetails(
            description = FfiConverterOptionalString.read(buf),
            invoice = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SparkInvoicePaymentDetails) = (
            FfiConverterOptionalString.allocationSize(value.description) +
                    FfiConverterString.allocationSize(value.invoice)
            )

    override fun write(value: SparkInvoicePaymentDetails, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.description, buf)
        FfiConverterString.write(value.invoice, buf)
    }
}

/*
 * Serializes a value with no fields: read consumes no bytes and returns the single object,
 * allocationSize reports zero, and write emits nothing.
 */
package vallazo

object FfiConverterTypeBolt12InvoiceRequestDetails: FfiConverterRustBuffer<Bolt12InvoiceRequestDetails> {
    override fun read(buf: ByteBuffer): Bolt12InvoiceRequestDetails {
        

        return Bolt12InvoiceRequestDetails
    }

    override fun allocationSize(value: Bolt12InvoiceRequestDetails) = 0UL

    override fun write(value: Bolt12InvoiceRequestDetails, buf: ByteBuffer) {
                Unit
    }
}

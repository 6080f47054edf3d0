/*
 * Encodes Bolt12InvoiceDetails as an unsigned long amount followed by the invoice string. read,
 * allocationSize and write all use this two-field order, and swapping it in any one of them would
 * misparse the buffer.
 */
package vallazo

/** Serializes Bolt12InvoiceDetails: its fields in declaration order. */
object FfiConverterTypeBolt12InvoiceDetails: FfiConverterRustBuffer<Bolt12InvoiceDetails> {
    override fun read(buf: ByteBuffer): Bolt12InvoiceDetails {
        return Bolt12InvoiceDetails(
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Bolt12InvoiceDetails) = (
            FfiConverterULong.allocationSize(value.`amountMsat`) +
            FfiConverterString.allocationSize(value.`invoice`)
    )

    override fun write(value: Bolt12InvoiceDetails, buf: ByteBuffer) {
        FfiConverterULong.write(value.`amountMsat`, buf)
        FfiConverterString.write(value.`invoice`, buf)
    }
}

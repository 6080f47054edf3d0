/*
 * Encodes ExternalSparkInvoiceKind as a 4-byte Int holding its ordinal plus one and decodes it
 * back, so the first entry travels as 1.
 */
package vallazo

public object FfiConverterTypeExternalSparkInvoiceKind: FfiConverterRustBuffer<ExternalSparkInvoiceKind> {
    override fun read(buf: ByteBuffer): ExternalSparkInvoiceKind {
        try {
            // A stored 0 maps to index -1, which throws and is rethrown below.
            return ExternalSparkInvoiceKind.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ExternalSparkInvoiceKind) = 4UL

    override fun write(value: ExternalSparkInvoiceKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

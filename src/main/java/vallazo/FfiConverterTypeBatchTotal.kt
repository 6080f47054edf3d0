/*
 * Encodes a BatchTotal as an optional token identifier followed by the amount through
 * FfiConverterTypeu128, with no tag or field names between them.
 */
package vallazo

public object FfiConverterTypeBatchTotal : FfiConverterRustBuffer<BatchTotal> {
    override fun read(buf: ByteBuffer): BatchTotal = BatchTotal(
        FfiConverterOptionalString.read(buf),
        FfiConverterTypeu128.read(buf),
    )

    override fun allocationSize(value: BatchTotal) = (
        FfiConverterOptionalString.allocationSize(value.tokenIdentifier) +
        FfiConverterTypeu128.allocationSize(value.amount)
    )

    /**
     * This order must match read, which takes the optional identifier first.
     */
    override fun write(value: BatchTotal, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.tokenIdentifier, buf)
        FfiConverterTypeu128.write(value.amount, buf)
    }
}

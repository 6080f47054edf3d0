/*
 * Encodes a BatchRecipient as three untagged fields back to back: the payment request string, then
 * an optional amount, then an optional token identifier. Since no field names are written, read
 * and write must keep this exact order.
 */
package vallazo

public object FfiConverterTypeBatchRecipient : FfiConverterRustBuffer<BatchRecipient> {
    override fun read(buf: ByteBuffer): BatchRecipient = BatchRecipient(
        FfiConverterString.read(buf),
        FfiConverterOptionalTypeu128.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    override fun allocationSize(value: BatchRecipient) = (
        FfiConverterString.allocationSize(value.paymentRequest) +
        FfiConverterOptionalTypeu128.allocationSize(value.amount) +
        FfiConverterOptionalString.allocationSize(value.tokenIdentifier)
    )

    override fun write(value: BatchRecipient, buf: ByteBuffer) {
        FfiConverterString.write(value.paymentRequest, buf)
        FfiConverterOptionalTypeu128.write(value.amount, buf)
        FfiConverterOptionalString.write(value.tokenIdentifier, buf)
    }
}

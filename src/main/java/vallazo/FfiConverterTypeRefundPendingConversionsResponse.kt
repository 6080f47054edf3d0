/*
 * Converts RefundPendingConversionsResponse, whose only field refundedCount is a UInt, so read,
 * write and allocationSize each make one call to the UInt converter and the record adds no bytes
 * of its own.
 */
package vallazo

/** Serializes RefundPendingConversionsResponse: its fields in declaration order. */
object FfiConverterTypeRefundPendingConversionsResponse: FfiConverterRustBuffer<RefundPendingConversionsResponse> {
    override fun read(buf: ByteBuffer): RefundPendingConversionsResponse {
        return RefundPendingConversionsResponse(
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: RefundPendingConversionsResponse) = (
            FfiConverterUInt.allocationSize(value.`refundedCount`)
    )

    override fun write(value: RefundPendingConversionsResponse, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`refundedCount`, buf)
    }
}

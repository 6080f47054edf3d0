/*
 * Converts RefundDepositResponse as two strings, txId then txHex. Both use one converter, so only
 * their order, which is the same in read and write, keeps the transaction id and the hex from
 * trading places.
 */
package vallazo

/** Serializes RefundDepositResponse: its fields in declaration order. */
object FfiConverterTypeRefundDepositResponse: FfiConverterRustBuffer<RefundDepositResponse> {
    override fun read(buf: ByteBuffer): RefundDepositResponse {
        return RefundDepositResponse(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RefundDepositResponse) = (
            FfiConverterString.allocationSize(value.`txId`) +
            FfiConverterString.allocationSize(value.`txHex`)
    )

    override fun write(value: RefundDepositResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.`txId`, buf)
        FfiConverterString.write(value.`txHex`, buf)
    }
}

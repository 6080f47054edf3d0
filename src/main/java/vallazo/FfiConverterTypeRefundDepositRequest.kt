/*
 * Converts RefundDepositRequest as the txid string, the UInt vout, the destinationAddress string
 * and finally the fee through the Fee converter. Only the UInt sits between the two strings, so
 * read must call the UInt converter in that slot for destinationAddress to start at the right
 * byte.
 */
package vallazo

/** Serializes RefundDepositRequest: its fields in declaration order. */
object FfiConverterTypeRefundDepositRequest: FfiConverterRustBuffer<RefundDepositRequest> {
    override fun read(buf: ByteBuffer): RefundDepositRequest {
        return RefundDepositRequest(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeFee.read(buf),
        )
    }

    override fun allocationSize(value: RefundDepositRequest) = (
            FfiConverterString.allocationSize(value.`txid`) +
            FfiConverterUInt.allocationSize(value.`vout`) +
            FfiConverterString.allocationSize(value.`destinationAddress`) +
            FfiConverterTypeFee.allocationSize(value.`fee`)
    )

    override fun write(value: RefundDepositRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`txid`, buf)
        FfiConverterUInt.write(value.`vout`, buf)
        FfiConverterString.write(value.`destinationAddress`, buf)
        FfiConverterTypeFee.write(value.`fee`, buf)
    }
}

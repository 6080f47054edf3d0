/*
 * Converts DepositInfo records to and from a byte buffer as a plain run of eight fields, with no
 * leading tag or length. Because read calls the field converters in a fixed order, write and
 * allocationSize must list the same fields in the same order. The nullable fields go through
 * optional converters, which handle how absence is encoded.
 */
package vallazo

public object FfiConverterTypeDepositInfo: FfiConverterRustBuffer<DepositInfo> {
    override fun read(buf: ByteBuffer): DepositInfo {
        // Arguments are consumed by position (txid, vout, amountSats, isMature, refundTx,
        // refundTxId, claimError, instantClaimStatus), matching the order in write.
        return DepositInfo(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeDepositClaimError.read(buf),
            FfiConverterOptionalTypeInstantClaimStatus.read(buf),
        )
    }

    /**
     * Unlike the tagged enum converters, no fixed overhead is added here. The record's size is
     * just the sum of its eight field sizes.
     */
    override fun allocationSize(value: DepositInfo) = (
            FfiConverterString.allocationSize(value.`txid`)
            + FfiConverterUInt.allocationSize(value.`vout`)
            + FfiConverterULong.allocationSize(value.`amountSats`)
            + FfiConverterBoolean.allocationSize(value.`isMature`)
            + FfiConverterOptionalString.allocationSize(value.`refundTx`)
            + FfiConverterOptionalString.allocationSize(value.`refundTxId`)
            + FfiConverterOptionalTypeDepositClaimError.allocationSize(value.`claimError`)
            + FfiConverterOptionalTypeInstantClaimStatus.allocationSize(value.`instantClaimStatus`)
    )

    override fun write(value: DepositInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`txid`, buf)
        FfiConverterUInt.write(value.`vout`, buf)
        FfiConverterULong.write(value.`amountSats`, buf)
        FfiConverterBoolean.write(value.`isMature`, buf)
        FfiConverterOptionalString.write(value.`refundTx`, buf)
        FfiConverterOptionalString.write(value.`refundTxId`, buf)
        FfiConverterOptionalTypeDepositClaimError.write(value.`claimError`, buf)
        FfiConverterOptionalTypeInstantClaimStatus.write(value.`instantClaimStatus`, buf)
    }
}

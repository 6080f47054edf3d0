/*
 * Encodes a ClaimDepositRequest as the txid string, then the vout unsigned int, then an optional
 * MaxFee, each through its own converter. read rebuilds the object by position, so its calls must
 * stay in the order write emits them.
 */
package vallazo

/** Serializes ClaimDepositRequest: its fields in declaration order. */
object FfiConverterTypeClaimDepositRequest: FfiConverterRustBuffer<ClaimDepositRequest> {
    override fun read(buf: ByteBuffer): ClaimDepositRequest {
        return ClaimDepositRequest(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalTypeMaxFee.read(buf),
        )
    }

    /**
     * The total must equal the number of bytes write produces for the same value.
     */
    override fun allocationSize(value: ClaimDepositRequest) = (
            FfiConverterString.allocationSize(value.`txid`) +
            FfiConverterUInt.allocationSize(value.`vout`) +
            FfiConverterOptionalTypeMaxFee.allocationSize(value.`maxFee`)
    )

    override fun write(value: ClaimDepositRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`txid`, buf)
        FfiConverterUInt.write(value.`vout`, buf)
        FfiConverterOptionalTypeMaxFee.write(value.`maxFee`, buf)
    }
}

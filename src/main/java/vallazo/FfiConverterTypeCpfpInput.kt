/*
 * Encodes a CpfpInput as the txid string, the vout unsigned int, the value unsigned long, the
 * pubkey string and a funding kind. The funding kind is a 4-byte ordinal-plus-one enum.
 */
package vallazo

/** Serializes CpfpInput: its fields in declaration order. */
object FfiConverterTypeCpfpInput: FfiConverterRustBuffer<CpfpInput> {
    /**
     * txid and pubkey both come through the String converter, so only their positions separate
     * them. This order must mirror write and the CpfpInput constructor.
     */
    override fun read(buf: ByteBuffer): CpfpInput {
        return CpfpInput(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeCpfpFundingKind.read(buf),
        )
    }

    override fun allocationSize(value: CpfpInput) = (
            FfiConverterString.allocationSize(value.`txid`) +
            FfiConverterUInt.allocationSize(value.`vout`) +
            FfiConverterULong.allocationSize(value.`value`) +
            FfiConverterString.allocationSize(value.`pubkey`) +
            FfiConverterTypeCpfpFundingKind.allocationSize(value.`fundingKind`)
    )

    override fun write(value: CpfpInput, buf: ByteBuffer) {
        FfiConverterString.write(value.`txid`, buf)
        FfiConverterUInt.write(value.`vout`, buf)
        FfiConverterULong.write(value.`value`, buf)
        FfiConverterString.write(value.`pubkey`, buf)
        FfiConverterTypeCpfpFundingKind.write(value.`fundingKind`, buf)
    }
}

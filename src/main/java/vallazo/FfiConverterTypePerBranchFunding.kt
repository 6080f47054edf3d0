/*
 * Converts PerBranchFunding as a leafId string followed by its inputs. Read, write and
 * allocationSize hand the whole inputs list to the CpfpInput sequence converter and add only the
 * leafId string in front of it.
 */
package vallazo

/** Serializes PerBranchFunding: its fields in declaration order. */
object FfiConverterTypePerBranchFunding: FfiConverterRustBuffer<PerBranchFunding> {
    override fun read(buf: ByteBuffer): PerBranchFunding {
        return PerBranchFunding(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeCpfpInput.read(buf),
        )
    }

    override fun allocationSize(value: PerBranchFunding) = (
            FfiConverterString.allocationSize(value.`leafId`) +
            FfiConverterSequenceTypeCpfpInput.allocationSize(value.`inputs`)
    )

    override fun write(value: PerBranchFunding, buf: ByteBuffer) {
        FfiConverterString.write(value.`leafId`, buf)
        FfiConverterSequenceTypeCpfpInput.write(value.`inputs`, buf)
    }
}

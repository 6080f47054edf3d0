/*
 * Writes a PrepareUnilateralExitResponse as a sequence of exit leaves, four unsigned-long amounts,
 * a sequence of per-branch funding entries, a fee rate and a destination string. read,
 * allocationSize and write go through the same eight fields in the same order, because the buffer
 * carries no field tags.
 */
package vallazo

object FfiConverterTypePrepareUnilateralExitResponse: FfiConverterRustBuffer<PrepareUnilateralExitResponse> {
    override fun read(buf: ByteBuffer): PrepareUnilateralExitResponse {
        // Five values share the ULong converter, so swapping their order would still decode but
        // would put amounts into the wrong parameters. By position they are recoverable value,
        // total fee, fanout fee and single-UTXO funding, then fee rate after the funding sequence.
        return PrepareUnilateralExitResponse(
            FfiConverterSequenceTypeUnilateralExitLeaf.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypePerBranchFunding.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PrepareUnilateralExitResponse) = (
            FfiConverterSequenceTypeUnilateralExitLeaf.allocationSize(value.leaves) +
            FfiConverterULong.allocationSize(value.recoverableValueSat) +
            FfiConverterULong.allocationSize(value.totalFeeSat) +
            FfiConverterULong.allocationSize(value.fanoutFeeSat) +
            FfiConverterULong.allocationSize(value.singleUtxoFundingSat) +
            FfiConverterSequenceTypePerBranchFunding.allocationSize(value.perBranchFunding) +
            FfiConverterULong.allocationSize(value.feeRateSatPerVbyte) +
            FfiConverterString.allocationSize(value.destination)
    )

    override fun write(value: PrepareUnilateralExitResponse, buf: ByteBuffer) {
            FfiConverterSequenceTypeUnilateralExitLeaf.write(value.leaves, buf)
            FfiConverterULong.write(value.recoverableValueSat, buf)
            FfiConverterULong.write(value.totalFeeSat, buf)
            FfiConverterULong.write(value.fanoutFeeSat, buf)
            FfiConverterULong.write(value.singleUtxoFundingSat, buf)
            FfiConverterSequenceTypePerBranchFunding.write(value.perBranchFunding, buf)
            FfiConverterULong.write(value.feeRateSatPerVbyte, buf)
            FfiConverterString.write(value.destination, buf)
    }
}

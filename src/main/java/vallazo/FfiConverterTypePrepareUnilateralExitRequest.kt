/*
 * Converts a PrepareUnilateralExitRequest to and from a byte buffer as fee rate, funding kind,
 * destination string and leaf selection, in that order for read, size and write.
 */
package vallazo

object FfiConverterTypePrepareUnilateralExitRequest: FfiConverterRustBuffer<PrepareUnilateralExitRequest> {
    override fun read(buf: ByteBuffer): PrepareUnilateralExitRequest {
        return PrepareUnilateralExitRequest(
            FfiConverterULong.read(buf),
            FfiConverterTypeCpfpFundingKind.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeExitLeafSelection.read(buf),
        )
    }

    /**
     * Returns the sum of the four fields' encoded sizes, which matches what write puts into the
     * buffer.
     */
    override fun allocationSize(value: PrepareUnilateralExitRequest) = (
            FfiConverterULong.allocationSize(value.feeRateSatPerVbyte) +
            FfiConverterTypeCpfpFundingKind.allocationSize(value.fundingKind) +
            FfiConverterString.allocationSize(value.destination) +
            FfiConverterTypeExitLeafSelection.allocationSize(value.selection)
    )

    override fun write(value: PrepareUnilateralExitRequest, buf: ByteBuffer) {
            // The write order must stay the same as the read order, because nothing in the buffer
            // labels the fields.
            FfiConverterULong.write(value.feeRateSatPerVbyte, buf)
            FfiConverterTypeCpfpFundingKind.write(value.fundingKind, buf)
            FfiConverterString.write(value.destination, buf)
            FfiConverterTypeExitLeafSelection.write(value.selection, buf)
    }
}

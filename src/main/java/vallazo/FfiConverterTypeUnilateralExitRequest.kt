/*
 * Converts a UnilateralExitRequest to and from a byte buffer by handing each field to its own
 * converter: first the prepared response, then the sequence of CPFP funding inputs.
 */
package vallazo

public object FfiConverterTypeUnilateralExitRequest: FfiConverterRustBuffer<UnilateralExitRequest> {
    override fun read(buf: ByteBuffer): UnilateralExitRequest {
        return UnilateralExitRequest(
            prepared = FfiConverterTypePrepareUnilateralExitResponse.read(buf),
            fundingInputs = FfiConverterSequenceTypeCpfpInput.read(buf),
        )
    }

    override fun allocationSize(value: UnilateralExitRequest) = (
            FfiConverterTypePrepareUnilateralExitResponse.allocationSize(value.prepared) +
            FfiConverterSequenceTypeCpfpInput.allocationSize(value.fundingInputs)
    )

    /**
     * The write order must mirror read, or each field would be decoded from the other's bytes.
     */
    override fun write(value: UnilateralExitRequest, buf: ByteBuffer) {
        FfiConverterTypePrepareUnilateralExitResponse.write(value.prepared, buf)
        FfiConverterSequenceTypeCpfpInput.write(value.fundingInputs, buf)
    }
}

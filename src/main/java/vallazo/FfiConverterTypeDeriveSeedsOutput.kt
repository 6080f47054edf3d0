/*
 * Encodes DeriveSeedsOutput as the seeds sequence followed by the optional credentialId. Reading
 * and writing use that same order with no extra framing, and the size is the sum of the two parts.
 */
package vallazo

public object FfiConverterTypeDeriveSeedsOutput: FfiConverterRustBuffer<DeriveSeedsOutput> {
    override fun read(buf: ByteBuffer): DeriveSeedsOutput {
        return DeriveSeedsOutput(
            FfiConverterSequenceByteArray.read(buf),
            FfiConverterOptionalByteArray.read(buf),
        )
    }

    override fun allocationSize(value: DeriveSeedsOutput) = (
            FfiConverterSequenceByteArray.allocationSize(value.`seeds`)
            + FfiConverterOptionalByteArray.allocationSize(value.`credentialId`)
    )

    override fun write(value: DeriveSeedsOutput, buf: ByteBuffer) {
        FfiConverterSequenceByteArray.write(value.`seeds`, buf)
        FfiConverterOptionalByteArray.write(value.`credentialId`, buf)
    }
}

/*
 * Converts ExternalFrostShareResult to and from a buffer by delegating first to the commitments
 * converter and then to the signature share converter.
 */
package vallazo

public object FfiConverterTypeExternalFrostShareResult: FfiConverterRustBuffer<ExternalFrostShareResult> {
    override fun read(buf: ByteBuffer): ExternalFrostShareResult {
        return ExternalFrostShareResult(
            FfiConverterTypeExternalFrostCommitments.read(buf),
            FfiConverterTypeExternalFrostSignatureShare.read(buf),
        )
    }

    override fun allocationSize(value: ExternalFrostShareResult) = (
            FfiConverterTypeExternalFrostCommitments.allocationSize(value.commitment) +
            FfiConverterTypeExternalFrostSignatureShare.allocationSize(value.signatureShare)
    )

    /**
     * The commitment is written first as three byte arrays, then the signature share, and read
     * consumes them in this same order.
     */
    override fun write(value: ExternalFrostShareResult, buf: ByteBuffer) {
        FfiConverterTypeExternalFrostCommitments.write(value.commitment, buf)
        FfiConverterTypeExternalFrostSignatureShare.write(value.signatureShare, buf)
    }
}

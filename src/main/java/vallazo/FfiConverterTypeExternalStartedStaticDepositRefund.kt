/*
 * Serializes ExternalStartedStaticDepositRefund field by field into one buffer: the signing public
 * key bytes, then the nonce commitments, then the signature, each handled by that field's own
 * converter.
 */
package vallazo

public object FfiConverterTypeExternalStartedStaticDepositRefund: FfiConverterRustBuffer<ExternalStartedStaticDepositRefund> {
    override fun read(buf: ByteBuffer): ExternalStartedStaticDepositRefund {
        // Arguments are positional, so the reads must follow the constructor's parameter order,
        // which is also the order write emits.
        return ExternalStartedStaticDepositRefund(
            FfiConverterByteArray.read(buf),
            FfiConverterTypeExternalFrostCommitments.read(buf),
            FfiConverterTypeEcdsaSignatureBytes.read(buf),
        )
    }

    /**
     * Summed so a caller can allocate the exact buffer before write runs.
     */
    override fun allocationSize(value: ExternalStartedStaticDepositRefund) = (
            FfiConverterByteArray.allocationSize(value.`signingPublicKey`) +
            FfiConverterTypeExternalFrostCommitments.allocationSize(value.`nonceCommitment`) +
            FfiConverterTypeEcdsaSignatureBytes.allocationSize(value.`userSignature`)
    )

    override fun write(value: ExternalStartedStaticDepositRefund, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.`signingPublicKey`, buf)
            FfiConverterTypeExternalFrostCommitments.write(value.`nonceCommitment`, buf)
            FfiConverterTypeEcdsaSignatureBytes.write(value.`userSignature`, buf)
    }
}

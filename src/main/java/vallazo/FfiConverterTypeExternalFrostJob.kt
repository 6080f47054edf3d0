/*
 * Converts ExternalFrostJob to and from a buffer by chaining converters field by field:
 * derivation, sighash, verifyingKey, the operator commitment pairs, then the optional
 * adaptorPublicKey. allocationSize adds the five field sizes, and write emits the fields in the
 * same order that read consumes them.
 */
package vallazo

public object FfiConverterTypeExternalFrostJob: FfiConverterRustBuffer<ExternalFrostJob> {
    override fun read(buf: ByteBuffer): ExternalFrostJob {
        return ExternalFrostJob(
            FfiConverterTypeExternalFrostDerivation.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterSequenceTypeIdentifierCommitmentPair.read(buf),
            FfiConverterOptionalByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalFrostJob) = (
            FfiConverterTypeExternalFrostDerivation.allocationSize(value.derivation) +
            FfiConverterByteArray.allocationSize(value.sighash) +
            FfiConverterByteArray.allocationSize(value.verifyingKey) +
            FfiConverterSequenceTypeIdentifierCommitmentPair.allocationSize(value.operatorCommitments) +
            FfiConverterOptionalByteArray.allocationSize(value.adaptorPublicKey)
    )

    /**
     * The derivation goes first, and its converter writes an Int variant tag before any payload;
     * the optional adaptor key goes last and may be absent.
     */
    override fun write(value: ExternalFrostJob, buf: ByteBuffer) {
        FfiConverterTypeExternalFrostDerivation.write(value.derivation, buf)
        FfiConverterByteArray.write(value.sighash, buf)
        FfiConverterByteArray.write(value.verifyingKey, buf)
        FfiConverterSequenceTypeIdentifierCommitmentPair.write(value.operatorCommitments, buf)
        FfiConverterOptionalByteArray.write(value.adaptorPublicKey, buf)
    }
}

/*
 * Encodes an ExternalFrostSignatureShare exactly as its single bytes field, delegating all three
 * operations to the ByteArray converter. The encoding is therefore the same as
 * ExternalFrostSignature's and carries no marker telling the two apart.
 */
package vallazo

/** Serializes ExternalFrostSignatureShare: its fields in declaration order. */
object FfiConverterTypeExternalFrostSignatureShare: FfiConverterRustBuffer<ExternalFrostSignatureShare> {
    override fun read(buf: ByteBuffer): ExternalFrostSignatureShare {
        return ExternalFrostSignatureShare(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalFrostSignatureShare) = (
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: ExternalFrostSignatureShare, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`bytes`, buf)
    }
}

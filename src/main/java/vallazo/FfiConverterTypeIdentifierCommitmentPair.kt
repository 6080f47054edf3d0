/*
 * Encodes an IdentifierCommitmentPair as its identifier followed directly by its signing
 * commitments, using each field's own converter. Read, allocationSize and write must all keep this
 * same field order.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeIdentifierCommitmentPair: FfiConverterRustBuffer<IdentifierCommitmentPair> {
    override fun read(buf: ByteBuffer): IdentifierCommitmentPair {
        return IdentifierCommitmentPair(
            FfiConverterTypeExternalIdentifier.read(buf),
            FfiConverterTypeExternalSigningCommitments.read(buf),
        )
    }

    /**
     * The size is the sum of both fields' sizes, which matches exactly what write puts into the
     * buffer.
     */
    override fun allocationSize(value: IdentifierCommitmentPair): ULong {
        return (
            FfiConverterTypeExternalIdentifier.allocationSize(value.`identifier`) +
            FfiConverterTypeExternalSigningCommitments.allocationSize(value.`commitment`)
        )
    }

    override fun write(value: IdentifierCommitmentPair, buf: ByteBuffer) {
        FfiConverterTypeExternalIdentifier.write(value.`identifier`, buf)
        FfiConverterTypeExternalSigningCommitments.write(value.`commitment`, buf)
    }
}

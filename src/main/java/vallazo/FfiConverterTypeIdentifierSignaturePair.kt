/*
 * Encodes an IdentifierSignaturePair as the identifier followed by its signature share, each
 * through its own converter. The record adds no framing, so its encoding is the two field
 * encodings back to back.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeIdentifierSignaturePair: FfiConverterRustBuffer<IdentifierSignaturePair> {
    /**
     * Fields are read positionally into the constructor, so the read order here is the decoding
     * contract that write must follow.
     */
    override fun read(buf: ByteBuffer): IdentifierSignaturePair {
        return IdentifierSignaturePair(
            FfiConverterTypeExternalIdentifier.read(buf),
            FfiConverterTypeExternalFrostSignatureShare.read(buf),
        )
    }

    override fun allocationSize(value: IdentifierSignaturePair): ULong {
        return (
            FfiConverterTypeExternalIdentifier.allocationSize(value.`identifier`) +
            FfiConverterTypeExternalFrostSignatureShare.allocationSize(value.`signature`)
        )
    }

    override fun write(value: IdentifierSignaturePair, buf: ByteBuffer) {
        FfiConverterTypeExternalIdentifier.write(value.`identifier`, buf)
        FfiConverterTypeExternalFrostSignatureShare.write(value.`signature`, buf)
    }
}

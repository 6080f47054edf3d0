/*
 * Encodes an IdentifierPublicKeyPair as the identifier followed by the public key bytes, each
 * through its own converter, with no tag or separator between them.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeIdentifierPublicKeyPair: FfiConverterRustBuffer<IdentifierPublicKeyPair> {
    override fun read(buf: ByteBuffer): IdentifierPublicKeyPair {
        return IdentifierPublicKeyPair(
            FfiConverterTypeExternalIdentifier.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: IdentifierPublicKeyPair): ULong {
        return (
            FfiConverterTypeExternalIdentifier.allocationSize(value.`identifier`) +
            FfiConverterByteArray.allocationSize(value.`publicKey`)
        )
    }

    /**
     * Write order must match read order, identifier first and then the key bytes, or read would
     * misparse the buffer.
     */
    override fun write(value: IdentifierPublicKeyPair, buf: ByteBuffer) {
        FfiConverterTypeExternalIdentifier.write(value.`identifier`, buf)
        FfiConverterByteArray.write(value.`publicKey`, buf)
    }
}

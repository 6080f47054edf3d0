/*
 * Converts ExternalFrostCommitments to and from a buffer as three byte arrays in a fixed order:
 * hidingCommitment, bindingCommitment, then noncesCiphertext.
 */
package vallazo

public object FfiConverterTypeExternalFrostCommitments: FfiConverterRustBuffer<ExternalFrostCommitments> {
    override fun read(buf: ByteBuffer): ExternalFrostCommitments {
        return ExternalFrostCommitments(
            FfiConverterByteArray.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalFrostCommitments) = (
            FfiConverterByteArray.allocationSize(value.hidingCommitment) +
            FfiConverterByteArray.allocationSize(value.bindingCommitment) +
            FfiConverterByteArray.allocationSize(value.noncesCiphertext)
    )

    /**
     * The write order must mirror read's argument order, because all three fields have the same
     * type and a swapped order would not show up as a decoding error.
     */
    override fun write(value: ExternalFrostCommitments, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.hidingCommitment, buf)
        FfiConverterByteArray.write(value.bindingCommitment, buf)
        FfiConverterByteArray.write(value.noncesCiphertext, buf)
    }
}

/*
 * Encodes an ExternalOperatorRecipient as an ExternalIdentifier followed by the publicKey byte
 * array, the same layout as ExternalOperatorPackage with publicKey in place of ciphertext. Since
 * the identifier converter writes only bytes, both fields end up as byte arrays and only their
 * order tells them apart.
 */
package vallazo

/** Serializes ExternalOperatorRecipient: its fields in declaration order. */
object FfiConverterTypeExternalOperatorRecipient: FfiConverterRustBuffer<ExternalOperatorRecipient> {
    override fun read(buf: ByteBuffer): ExternalOperatorRecipient {
        return ExternalOperatorRecipient(
            FfiConverterTypeExternalIdentifier.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalOperatorRecipient) = (
            FfiConverterTypeExternalIdentifier.allocationSize(value.`identifier`) +
            FfiConverterByteArray.allocationSize(value.`publicKey`)
    )

    override fun write(value: ExternalOperatorRecipient, buf: ByteBuffer) {
        FfiConverterTypeExternalIdentifier.write(value.`identifier`, buf)
        FfiConverterByteArray.write(value.`publicKey`, buf)
    }
}

/*
 * Encodes an ExternalOperatorPackage as an ExternalIdentifier followed by the ciphertext bytes.
 * The identifier converter writes only its bytes field, so the layout is two byte arrays back to
 * back, and read must keep identifier first to match write.
 */
package vallazo

/** Serializes ExternalOperatorPackage: its fields in declaration order. */
object FfiConverterTypeExternalOperatorPackage: FfiConverterRustBuffer<ExternalOperatorPackage> {
    override fun read(buf: ByteBuffer): ExternalOperatorPackage {
        return ExternalOperatorPackage(
            FfiConverterTypeExternalIdentifier.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalOperatorPackage) = (
            FfiConverterTypeExternalIdentifier.allocationSize(value.`identifier`) +
            FfiConverterByteArray.allocationSize(value.`ciphertext`)
    )

    override fun write(value: ExternalOperatorPackage, buf: ByteBuffer) {
        FfiConverterTypeExternalIdentifier.write(value.`identifier`, buf)
        FfiConverterByteArray.write(value.`ciphertext`, buf)
    }
}

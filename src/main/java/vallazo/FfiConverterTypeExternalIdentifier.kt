/*
 * Encodes an ExternalIdentifier as just its bytes array through the ByteArray converter.
 * ExternalOperatorPackage and ExternalOperatorRecipient embed this encoding as their first field.
 */
package vallazo

/** Serializes ExternalIdentifier: its fields in declaration order. */
object FfiConverterTypeExternalIdentifier: FfiConverterRustBuffer<ExternalIdentifier> {
    override fun read(buf: ByteBuffer): ExternalIdentifier {
        return ExternalIdentifier(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalIdentifier) = (
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: ExternalIdentifier, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`bytes`, buf)
    }
}

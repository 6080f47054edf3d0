/*
 * Converts CreatePasskeyOutput to and from a byte buffer as a passkey credential followed by an
 * optional list of byte arrays. read and write use the same order, and allocationSize adds the
 * sizes of both parts.
 */
package vallazo

object FfiConverterTypeCreatePasskeyOutput: FfiConverterRustBuffer<CreatePasskeyOutput> {
    override fun read(buf: ByteBuffer): CreatePasskeyOutput {
        return CreatePasskeyOutput(
            FfiConverterTypePasskeyCredential.read(buf),
            FfiConverterOptionalSequenceByteArray.read(buf),
        )
    }

    override fun allocationSize(value: CreatePasskeyOutput) = (
            FfiConverterTypePasskeyCredential.allocationSize(value.`credential`) +
            FfiConverterOptionalSequenceByteArray.allocationSize(value.`seeds`)
    )

    override fun write(value: CreatePasskeyOutput, buf: ByteBuffer) {
            FfiConverterTypePasskeyCredential.write(value.`credential`, buf)
            FfiConverterOptionalSequenceByteArray.write(value.`seeds`, buf)
    }
}

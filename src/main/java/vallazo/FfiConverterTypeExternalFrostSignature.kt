/*
 * Encodes an ExternalFrostSignature as its bytes field alone, handing reading, sizing and writing
 * to the ByteArray converter, so the wrapper contributes no bytes of its own.
 */
package vallazo

/** Serializes ExternalFrostSignature: its fields in declaration order. */
object FfiConverterTypeExternalFrostSignature: FfiConverterRustBuffer<ExternalFrostSignature> {
    override fun read(buf: ByteBuffer): ExternalFrostSignature {
        return ExternalFrostSignature(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalFrostSignature) = (
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: ExternalFrostSignature, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`bytes`, buf)
    }
}

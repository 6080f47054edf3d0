/*
 * Encodes EcdsaSignatureBytes exactly as its bytes field, with no additional tag, so its encoded
 * size equals that field's size.
 */
package vallazo

public object FfiConverterTypeEcdsaSignatureBytes: FfiConverterRustBuffer<EcdsaSignatureBytes> {
    override fun read(buf: ByteBuffer): EcdsaSignatureBytes {
        return EcdsaSignatureBytes(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: EcdsaSignatureBytes) = (
        FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: EcdsaSignatureBytes, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`bytes`, buf)
    }
}

/*
 * Converts RecoverableEcdsaSignatureBytes by passing its single bytes field to the ByteArray
 * converter. The encoding adds nothing of its own, and this converter does not inspect the bytes
 * it moves.
 */
package vallazo

/** Serializes RecoverableEcdsaSignatureBytes: its fields in declaration order. */
object FfiConverterTypeRecoverableEcdsaSignatureBytes: FfiConverterRustBuffer<RecoverableEcdsaSignatureBytes> {
    override fun read(buf: ByteBuffer): RecoverableEcdsaSignatureBytes {
        return RecoverableEcdsaSignatureBytes(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: RecoverableEcdsaSignatureBytes) = (
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: RecoverableEcdsaSignatureBytes, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`bytes`, buf)
    }
}

/*
 * SecretBytes has one byte array field, so reading, sizing and writing it each go straight to the
 * byte array converter, with no tag or extra bytes added here.
 */
package vallazo

/** Serializes SecretBytes: its fields in declaration order. */
object FfiConverterTypeSecretBytes: FfiConverterRustBuffer<SecretBytes> {
    override fun read(buf: ByteBuffer): SecretBytes {
        return SecretBytes(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: SecretBytes) = (
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: SecretBytes, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`bytes`, buf)
    }
}

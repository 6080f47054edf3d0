/*
 * Encodes SchnorrSignatureBytes by passing its single bytes field to the byte-array converter, so
 * its buffer form and size equal those of that array.
 */
package vallazo

public object FfiConverterTypeSchnorrSignatureBytes: FfiConverterRustBuffer<SchnorrSignatureBytes> {
    override fun read(buf: ByteBuffer): SchnorrSignatureBytes {
        return SchnorrSignatureBytes(
            bytes = FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: SchnorrSignatureBytes) = (
            FfiConverterByteArray.allocationSize(value.bytes)
    )

    override fun write(value: SchnorrSignatureBytes, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.bytes, buf)
    }
}

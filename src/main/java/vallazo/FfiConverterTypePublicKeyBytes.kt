/*
 * Encodes PublicKeyBytes as nothing more than its wrapped byte array, so reading, sizing and
 * writing all defer to the byte-array converter.
 */
package vallazo

public object FfiConverterTypePublicKeyBytes: FfiConverterRustBuffer<PublicKeyBytes> {
  override fun read(buf: ByteBuffer): PublicKeyBytes {
      return PublicKeyBytes(
          FfiConverterByteArray.read(buf),
          )
  }

  override fun allocationSize(value: PublicKeyBytes) = (
      FfiConverterByteArray.allocationSize(value.`bytes`)
  )

  override fun write(value: PublicKeyBytes, buf: ByteBuffer) {
      FfiConverterByteArray.write(value.`bytes`, buf)
  }
}

/*
 * Serializes an ExternalSigners pair as two consecutive values, breezSigner first and sparkSigner
 * second, each through its own converter. Read, write and size must keep this order, since the
 * buffer holds no field tags.
 */
package vallazo

public object FfiConverterTypeExternalSigners: FfiConverterRustBuffer<ExternalSigners> {
  override fun read(buf: ByteBuffer): ExternalSigners {
    return ExternalSigners(
      FfiConverterTypeExternalBreezSigner.read(buf),
      FfiConverterTypeExternalSparkSigner.read(buf),
      )
  }

  override fun allocationSize(value: ExternalSigners) = (
            FfiConverterTypeExternalBreezSigner.allocationSize(value.breezSigner) +
            FfiConverterTypeExternalSparkSigner.allocationSize(value.sparkSigner)
      )

  override fun write(value: ExternalSigners, buf: ByteBuffer) {
            FfiConverterTypeExternalBreezSigner.write(value.breezSigner, buf)
            FfiConverterTypeExternalSparkSigner.write(value.sparkSigner, buf)
  }
}

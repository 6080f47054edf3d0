/*
 * Serializes ExternalSignedSparkInvoice, which carries only a Schnorr signature, by handing that
 * signature to its converter for reading, sizing and writing.
 */
package vallazo

public object FfiConverterTypeExternalSignedSparkInvoice: FfiConverterRustBuffer<ExternalSignedSparkInvoice> {
  override fun read(buf: ByteBuffer): ExternalSignedSparkInvoice {
    return ExternalSignedSparkInvoice(
      FfiConverterTypeSchnorrSignatureBytes.read(buf),
      )
  }

  /**
   * No bytes are added beyond those of the signature.
   */
  override fun allocationSize(value: ExternalSignedSparkInvoice) = (
            FfiConverterTypeSchnorrSignatureBytes.allocationSize(value.signature)
      )

  override fun write(value: ExternalSignedSparkInvoice, buf: ByteBuffer) {
            FfiConverterTypeSchnorrSignatureBytes.write(value.signature, buf)
  }
}

/*
 * Serializes the single-field ExternalPreparedTokenTransaction to and from a byte buffer by
 * passing its signature to the Schnorr signature converter.
 */
package vallazo

public object FfiConverterTypeExternalPreparedTokenTransaction: FfiConverterRustBuffer<ExternalPreparedTokenTransaction> {
  override fun read(buf: ByteBuffer): ExternalPreparedTokenTransaction {
    return ExternalPreparedTokenTransaction(
      FfiConverterTypeSchnorrSignatureBytes.read(buf),
      )
  }

  /**
   * The size is just the signature's size, since no other bytes are written.
   */
  override fun allocationSize(value: ExternalPreparedTokenTransaction) = (
            FfiConverterTypeSchnorrSignatureBytes.allocationSize(value.signature)
      )

  override fun write(value: ExternalPreparedTokenTransaction, buf: ByteBuffer) {
            FfiConverterTypeSchnorrSignatureBytes.write(value.signature, buf)
  }
}

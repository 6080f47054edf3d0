/*
 * Converts ExternalPreparedTransfer to and from a byte buffer field by field, with each field
 * going through its own converter: operator packages first, then new leaf keys, then the ECDSA
 * transfer signature. Read, write and size must visit the fields in this same order, because the
 * buffer holds no field markers.
 */
package vallazo

public object FfiConverterTypeExternalPreparedTransfer: FfiConverterRustBuffer<ExternalPreparedTransfer> {
  override fun read(buf: ByteBuffer): ExternalPreparedTransfer {
    return ExternalPreparedTransfer(
      FfiConverterSequenceTypeExternalOperatorPackage.read(buf),
      FfiConverterSequenceTypeExternalNewLeafKey.read(buf),
      FfiConverterTypeEcdsaSignatureBytes.read(buf),
      )
  }

  /**
   * The total is the plain sum of the three field sizes.
   */
  override fun allocationSize(value: ExternalPreparedTransfer) = (
            FfiConverterSequenceTypeExternalOperatorPackage.allocationSize(value.operatorPackages) +
            FfiConverterSequenceTypeExternalNewLeafKey.allocationSize(value.newLeafKeys) +
            FfiConverterTypeEcdsaSignatureBytes.allocationSize(value.transferUserSignature)
      )

  override fun write(value: ExternalPreparedTransfer, buf: ByteBuffer) {
            FfiConverterSequenceTypeExternalOperatorPackage.write(value.operatorPackages, buf)
            FfiConverterSequenceTypeExternalNewLeafKey.write(value.newLeafKeys, buf)
            FfiConverterTypeEcdsaSignatureBytes.write(value.transferUserSignature, buf)
  }
}

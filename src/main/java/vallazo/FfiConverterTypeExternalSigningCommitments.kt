/*
 * Encodes ExternalSigningCommitments as two byte arrays, hiding then binding, and reads them back
 * in that same order. Both fields use the same converter, so swapping them would raise no error
 * and would silently exchange the two commitments.
 */
package vallazo

public object FfiConverterTypeExternalSigningCommitments: FfiConverterRustBuffer<ExternalSigningCommitments> {
  override fun read(buf: ByteBuffer): ExternalSigningCommitments {
    return ExternalSigningCommitments(
      FfiConverterByteArray.read(buf),
      FfiConverterByteArray.read(buf),
      )
  }

  override fun allocationSize(value: ExternalSigningCommitments) = (
            FfiConverterByteArray.allocationSize(value.hiding) +
            FfiConverterByteArray.allocationSize(value.binding)
      )

  override fun write(value: ExternalSigningCommitments, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.hiding, buf)
            FfiConverterByteArray.write(value.binding, buf)
  }
}

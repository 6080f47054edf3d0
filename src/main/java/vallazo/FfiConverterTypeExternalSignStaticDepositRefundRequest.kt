/*
 * Encodes an ExternalSignStaticDepositRefundRequest as seven fields laid end to end: a UInt index,
 * the sighash and verifying key bytes, the FROST nonce commitment, and then three sequences of
 * identifier pairs for statechain commitments, signatures and public keys. Read, allocationSize
 * and write each walk these fields in the same fixed order. Swapping any two fields in one method
 * but not in the others would put decoded values into the wrong fields.
 */
package vallazo

public object FfiConverterTypeExternalSignStaticDepositRefundRequest: FfiConverterRustBuffer<ExternalSignStaticDepositRefundRequest> {
  override fun read(buf: ByteBuffer): ExternalSignStaticDepositRefundRequest {
    return ExternalSignStaticDepositRefundRequest(
      FfiConverterUInt.read(buf),
      FfiConverterByteArray.read(buf),
      FfiConverterByteArray.read(buf),
      FfiConverterTypeExternalFrostCommitments.read(buf),
      FfiConverterSequenceTypeIdentifierCommitmentPair.read(buf),
      FfiConverterSequenceTypeIdentifierSignaturePair.read(buf),
      FfiConverterSequenceTypeIdentifierPublicKeyPair.read(buf),
      )
  }

  /**
   * The result is the sum of the seven field sizes, each taken from the converter that writes that
   * field, so it stays in step with write.
   */
  override fun allocationSize(value: ExternalSignStaticDepositRefundRequest) = (
            FfiConverterUInt.allocationSize(value.index) +
            FfiConverterByteArray.allocationSize(value.sighash) +
            FfiConverterByteArray.allocationSize(value.verifyingKey) +
            FfiConverterTypeExternalFrostCommitments.allocationSize(value.nonceCommitment) +
            FfiConverterSequenceTypeIdentifierCommitmentPair.allocationSize(value.statechainCommitments) +
            FfiConverterSequenceTypeIdentifierSignaturePair.allocationSize(value.statechainSignatures) +
            FfiConverterSequenceTypeIdentifierPublicKeyPair.allocationSize(value.statechainPublicKeys)
      )

  override fun write(value: ExternalSignStaticDepositRefundRequest, buf: ByteBuffer) {
            FfiConverterUInt.write(value.index, buf)
            FfiConverterByteArray.write(value.sighash, buf)
            FfiConverterByteArray.write(value.verifyingKey, buf)
            FfiConverterTypeExternalFrostCommitments.write(value.nonceCommitment, buf)
            FfiConverterSequenceTypeIdentifierCommitmentPair.write(value.statechainCommitments, buf)
            FfiConverterSequenceTypeIdentifierSignaturePair.write(value.statechainSignatures, buf)
            FfiConverterSequenceTypeIdentifierPublicKeyPair.write(value.statechainPublicKeys, buf)
  }
}

/*
 * Encodes an ExternalPrepareClaimRequest as a list of claim leaf inputs, a list of operator
 * recipients and an unsigned int threshold, in that order.
 */
package vallazo

/** Serializes ExternalPrepareClaimRequest: its fields in declaration order. */
object FfiConverterTypeExternalPrepareClaimRequest: FfiConverterRustBuffer<ExternalPrepareClaimRequest> {
    /**
     * Both lists have variable length, so the threshold can only be reached after both sequences
     * have been read in full. The order here mirrors write.
     */
    override fun read(buf: ByteBuffer): ExternalPrepareClaimRequest {
        return ExternalPrepareClaimRequest(
            FfiConverterSequenceTypeExternalClaimLeafInput.read(buf),
            FfiConverterSequenceTypeExternalOperatorRecipient.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * Sum of the two list sizes and the threshold's size.
     */
    override fun allocationSize(value: ExternalPrepareClaimRequest) = (
            FfiConverterSequenceTypeExternalClaimLeafInput.allocationSize(value.`leaves`) +
            FfiConverterSequenceTypeExternalOperatorRecipient.allocationSize(value.`operatorRecipients`) +
            FfiConverterUInt.allocationSize(value.`threshold`)
    )

    override fun write(value: ExternalPrepareClaimRequest, buf: ByteBuffer) {
        FfiConverterSequenceTypeExternalClaimLeafInput.write(value.`leaves`, buf)
        FfiConverterSequenceTypeExternalOperatorRecipient.write(value.`operatorRecipients`, buf)
        FfiConverterUInt.write(value.`threshold`, buf)
    }
}

/*
 * Encodes an ExternalPrepareLightningReceiveRequest as the payment hash bytes, the list of
 * operator recipients and an unsigned int threshold. It shares the recipients-and-threshold tail
 * with ExternalPrepareClaimRequest but starts with a byte array instead of a leaf list.
 */
package vallazo

/** Serializes ExternalPrepareLightningReceiveRequest: its fields in declaration order. */
object FfiConverterTypeExternalPrepareLightningReceiveRequest: FfiConverterRustBuffer<ExternalPrepareLightningReceiveRequest> {
    /**
     * Arguments go to the constructor by position, so this order must match both the constructor
     * and write.
     */
    override fun read(buf: ByteBuffer): ExternalPrepareLightningReceiveRequest {
        return ExternalPrepareLightningReceiveRequest(
            FfiConverterByteArray.read(buf),
            FfiConverterSequenceTypeExternalOperatorRecipient.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: ExternalPrepareLightningReceiveRequest) = (
            FfiConverterByteArray.allocationSize(value.`paymentHash`) +
            FfiConverterSequenceTypeExternalOperatorRecipient.allocationSize(value.`operatorRecipients`) +
            FfiConverterUInt.allocationSize(value.`threshold`)
    )

    override fun write(value: ExternalPrepareLightningReceiveRequest, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`paymentHash`, buf)
        FfiConverterSequenceTypeExternalOperatorRecipient.write(value.`operatorRecipients`, buf)
        FfiConverterUInt.write(value.`threshold`, buf)
    }
}

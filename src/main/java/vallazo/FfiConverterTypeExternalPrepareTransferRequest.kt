/*
 * Encodes ExternalPrepareTransferRequest as five fields in a row: transferId, receiverPublicKey,
 * the leaves list, the operatorRecipients list and threshold. read takes them in that order from
 * the buffer's current position, so each field starts where the one before it ended. write emits
 * them in the same order.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPrepareTransferRequest : FfiConverterRustBuffer<ExternalPrepareTransferRequest> {
    override fun read(buf: ByteBuffer): ExternalPrepareTransferRequest {
        return ExternalPrepareTransferRequest(
            transferId = FfiConverterString.read(buf),
            receiverPublicKey = FfiConverterByteArray.read(buf),
            leaves = FfiConverterSequenceTypeExternalTransferLeafInput.read(buf),
            operatorRecipients = FfiConverterSequenceTypeExternalOperatorRecipient.read(buf),
            threshold = FfiConverterUInt.read(buf)
        )
    }

    /**
     * Sums five terms, one for each field written below, so that the result matches what write
     * emits.
     */
    override fun allocationSize(value: ExternalPrepareTransferRequest) = (
            FfiConverterString.allocationSize(value.transferId) +
            FfiConverterByteArray.allocationSize(value.receiverPublicKey) +
            FfiConverterSequenceTypeExternalTransferLeafInput.allocationSize(value.leaves) +
            FfiConverterSequenceTypeExternalOperatorRecipient.allocationSize(value.operatorRecipients) +
            FfiConverterUInt.allocationSize(value.threshold)
    )

    override fun write(value: ExternalPrepareTransferRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.transferId, buf)
        FfiConverterByteArray.write(value.receiverPublicKey, buf)
        FfiConverterSequenceTypeExternalTransferLeafInput.write(value.leaves, buf)
        FfiConverterSequenceTypeExternalOperatorRecipient.write(value.operatorRecipients, buf)
        // threshold is written last, after both lists, and read expects it there too.
        FfiConverterUInt.write(value.threshold, buf)
    }
}

/*
 * Encodes a PrepareSendBatchRequest, whose only field is a list of batch recipients, by passing
 * that list whole to the sequence converter for reading, sizing and writing.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypePrepareSendBatchRequest: FfiConverterRustBuffer<PrepareSendBatchRequest> {
    override fun read(buf: ByteBuffer): PrepareSendBatchRequest {
        return PrepareSendBatchRequest(
            recipients = FfiConverterSequenceTypeBatchRecipient.read(buf),
        )
    }

    override fun allocationSize(value: PrepareSendBatchRequest) = (
            FfiConverterSequenceTypeBatchRecipient.allocationSize(value.recipients)
    )

    override fun write(value: PrepareSendBatchRequest, buf: ByteBuffer) {
        FfiConverterSequenceTypeBatchRecipient.write(value.recipients, buf)
    }
}

/*
 * Converts a PrepareSendBatchResponse to and from a byte buffer as two sequences, recipients and
 * then totals, each handled by its own sequence converter.
 */
package vallazo

object FfiConverterTypePrepareSendBatchResponse: FfiConverterRustBuffer<PrepareSendBatchResponse> {
    /**
     * Recipients must be read before totals, matching write, because each read advances the buffer
     * position.
     */
    override fun read(buf: ByteBuffer): PrepareSendBatchResponse {
        return PrepareSendBatchResponse(
            FfiConverterSequenceTypeResolvedBatchRecipient.read(buf),
            FfiConverterSequenceTypeBatchTotal.read(buf),
        )
    }

    override fun allocationSize(value: PrepareSendBatchResponse) = (
            FfiConverterSequenceTypeResolvedBatchRecipient.allocationSize(value.recipients) +
            FfiConverterSequenceTypeBatchTotal.allocationSize(value.totals)
    )

    override fun write(value: PrepareSendBatchResponse, buf: ByteBuffer) {
            FfiConverterSequenceTypeResolvedBatchRecipient.write(value.recipients, buf)
            FfiConverterSequenceTypeBatchTotal.write(value.totals, buf)
    }
}

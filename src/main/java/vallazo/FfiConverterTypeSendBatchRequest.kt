/*
 * Encodes a SendBatchRequest as its prepared batch response followed by an optional idempotency
 * key, reusing the converters for those two field types.
 */
package vallazo

/** Serializes SendBatchRequest: its fields in declaration order. */
object FfiConverterTypeSendBatchRequest: FfiConverterRustBuffer<SendBatchRequest> {
    override fun read(buf: ByteBuffer): SendBatchRequest {
        // Fields are read in the order write emits them; swapping the two would feed the key's
        // bytes to the prepare-response reader.
        return SendBatchRequest(
            FfiConverterTypePrepareSendBatchResponse.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SendBatchRequest) = (
            FfiConverterTypePrepareSendBatchResponse.allocationSize(value.`prepareResponse`) +
            FfiConverterOptionalString.allocationSize(value.`idempotencyKey`)
    )

    override fun write(value: SendBatchRequest, buf: ByteBuffer) {
        FfiConverterTypePrepareSendBatchResponse.write(value.`prepareResponse`, buf)
        FfiConverterOptionalString.write(value.`idempotencyKey`, buf)
    }
}

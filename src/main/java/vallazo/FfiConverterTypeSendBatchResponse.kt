/*
 * Encodes a SendBatchResponse as nothing but its payments list, so read, write and allocationSize
 * each forward to the payment sequence converter.
 */
package vallazo

/** Serializes SendBatchResponse: its fields in declaration order. */
object FfiConverterTypeSendBatchResponse: FfiConverterRustBuffer<SendBatchResponse> {
    override fun read(buf: ByteBuffer): SendBatchResponse {
        return SendBatchResponse(
            FfiConverterSequenceTypePayment.read(buf),
        )
    }

    override fun allocationSize(value: SendBatchResponse) = (
            FfiConverterSequenceTypePayment.allocationSize(value.`payments`)
    )

    override fun write(value: SendBatchResponse, buf: ByteBuffer) {
        FfiConverterSequenceTypePayment.write(value.`payments`, buf)
    }
}

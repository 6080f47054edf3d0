/*
 * Encodes a SendPaymentRequest as its three fields back to back with no tag: the prepared
 * response, the optional options and the optional idempotency key.
 */
package vallazo

object FfiConverterTypeSendPaymentRequest: FfiConverterRustBuffer<SendPaymentRequest> {
    override fun read(buf: ByteBuffer): SendPaymentRequest {
        // The constructor arguments are positional, so the read order must match both the write
        // order and the class's parameter order.
        return SendPaymentRequest(
            FfiConverterTypePrepareSendPaymentResponse.read(buf),
            FfiConverterOptionalTypeSendPaymentOptions.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes, with no extra header bytes.
     */
    override fun allocationSize(value: SendPaymentRequest) = (
            FfiConverterTypePrepareSendPaymentResponse.allocationSize(value.prepareResponse)
            + FfiConverterOptionalTypeSendPaymentOptions.allocationSize(value.options)
            + FfiConverterOptionalString.allocationSize(value.idempotencyKey)
    )

    override fun write(value: SendPaymentRequest, buf: ByteBuffer) {
        FfiConverterTypePrepareSendPaymentResponse.write(value.prepareResponse, buf)
        FfiConverterOptionalTypeSendPaymentOptions.write(value.options, buf)
        FfiConverterOptionalString.write(value.idempotencyKey, buf)
    }
}

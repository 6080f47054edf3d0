/*
 * Encodes a RegisterWebhookResponse, whose only field is the webhook id, so its buffer form and
 * its size are exactly those of that one string.
 */
package vallazo

public object FfiConverterTypeRegisterWebhookResponse: FfiConverterRustBuffer<RegisterWebhookResponse> {
    override fun read(buf: ByteBuffer): RegisterWebhookResponse {
        return RegisterWebhookResponse(
            webhookId = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RegisterWebhookResponse) = (
            FfiConverterString.allocationSize(value.webhookId)
    )

    override fun write(value: RegisterWebhookResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.webhookId, buf)
    }
}

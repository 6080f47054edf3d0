/*
 * Encodes an UnregisterWebhookRequest as its single webhook id string, so read, write and the size
 * calculation all pass straight to the string converter.
 */
package vallazo

public object FfiConverterTypeUnregisterWebhookRequest: FfiConverterRustBuffer<UnregisterWebhookRequest> {
    override fun read(buf: ByteBuffer): UnregisterWebhookRequest {
        return UnregisterWebhookRequest(
            webhookId = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UnregisterWebhookRequest) = (
            FfiConverterString.allocationSize(value.webhookId)
    )

    override fun write(value: UnregisterWebhookRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.webhookId, buf)
    }
}

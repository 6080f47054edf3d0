/*
 * Encodes a RegisterWebhookRequest in a RustBuffer as the url, then the secret, then the list of
 * webhook event types, with each field handled by its own converter.
 */
package vallazo

public object FfiConverterTypeRegisterWebhookRequest: FfiConverterRustBuffer<RegisterWebhookRequest> {
    override fun read(buf: ByteBuffer): RegisterWebhookRequest {
        return RegisterWebhookRequest(
            url = FfiConverterString.read(buf),
            secret = FfiConverterString.read(buf),
            eventTypes = FfiConverterSequenceTypeWebhookEventType.read(buf),
        )
    }

    override fun allocationSize(value: RegisterWebhookRequest) = (
            FfiConverterString.allocationSize(value.url) +
            FfiConverterString.allocationSize(value.secret) +
            FfiConverterSequenceTypeWebhookEventType.allocationSize(value.eventTypes)
    )

    /**
     * This order must match read exactly, because read takes the fields back by position alone.
     * Swapping url and secret here would silently swap the two strings.
     */
    override fun write(value: RegisterWebhookRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.secret, buf)
        FfiConverterSequenceTypeWebhookEventType.write(value.eventTypes, buf)
    }
}

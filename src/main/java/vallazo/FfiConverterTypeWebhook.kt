/*
 * Encodes a webhook as its id, its url and then its list of event types, using the string
 * converter and the event-type sequence converter.
 */
package vallazo

/** Serializes Webhook: its fields in declaration order. */
object FfiConverterTypeWebhook: FfiConverterRustBuffer<Webhook> {
    override fun read(buf: ByteBuffer): Webhook {
        // id and url are both strings, so order alone separates them; read must take id first, as
        // write does.
        return Webhook(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeWebhookEventType.read(buf),
        )
    }

    override fun allocationSize(value: Webhook) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterSequenceTypeWebhookEventType.allocationSize(value.`eventTypes`)
    )

    override fun write(value: Webhook, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`url`, buf)
        FfiConverterSequenceTypeWebhookEventType.write(value.`eventTypes`, buf)
    }
}

/*
 * Stores a webhook event type as its ordinal plus one in 4 bytes. For example, the first entry is
 * written as 1 and reading 1 returns entries[0], while reading 0 throws.
 */
package vallazo

/** Serializes WebhookEventType as a 4-byte ordinal + 1. */
object FfiConverterTypeWebhookEventType: FfiConverterRustBuffer<WebhookEventType> {
    override fun read(buf: ByteBuffer) = try {
        WebhookEventType.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: WebhookEventType) = 4UL

    override fun write(value: WebhookEventType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Encodes and decodes lists of WebhookEventType as a 4-byte count followed by each element via
 * FfiConverterTypeWebhookEventType, with reads and writes sharing the buffer's position.
 */
package vallazo

/**
 * @suppress
 */
public object FfiConverterSequenceTypeWebhookEventType: FfiConverterRustBuffer<List<WebhookEventType>> {
    override fun read(buf: ByteBuffer): List<WebhookEventType> {
        val len = buf.getInt()
        return List<WebhookEventType>(len) {
            FfiConverterTypeWebhookEventType.read(buf)
        }
    }

    override fun allocationSize(value: List<WebhookEventType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeWebhookEventType.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WebhookEventType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written one after another, right after the count, in iterator order. read
        // depends on this exact order to rebuild the list.
        value.iterator().forEach {
            FfiConverterTypeWebhookEventType.write(it, buf)
        }
    }
}

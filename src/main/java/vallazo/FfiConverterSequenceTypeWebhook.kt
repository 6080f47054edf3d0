/*
 * Moves lists of Webhook through a buffer as a 4-byte length followed by each Webhook in order,
 * encoded by FfiConverterTypeWebhook.
 */
package vallazo

/**
 * @suppress
 */
public object FfiConverterSequenceTypeWebhook: FfiConverterRustBuffer<List<Webhook>> {
    override fun read(buf: ByteBuffer): List<Webhook> {
        // getInt consumes the four count bytes and advances buf, so it must run before any element
        // is decoded.
        val len = buf.getInt()
        return List<Webhook>(len) {
            FfiConverterTypeWebhook.read(buf)
        }
    }

    override fun allocationSize(value: List<Webhook>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeWebhook.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Webhook>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeWebhook.write(it, buf)
        }
    }
}

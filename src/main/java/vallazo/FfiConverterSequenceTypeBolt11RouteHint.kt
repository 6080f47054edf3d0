/*
 * Converts a list of Bolt11RouteHint to and from a buffer as an Int count followed by each
 * element, with the element converter doing the per-item work.
 */
package vallazo

public object FfiConverterSequenceTypeBolt11RouteHint: FfiConverterRustBuffer<List<Bolt11RouteHint>> {
    override fun read(buf: ByteBuffer): List<Bolt11RouteHint> {
        val len = buf.getInt()
        return List<Bolt11RouteHint>(len) {
            FfiConverterTypeBolt11RouteHint.read(buf)
        }
    }

    override fun allocationSize(value: List<Bolt11RouteHint>): ULong {
        val sizeForLength = 4UL
        // Sizes add up: two hints of 40 and 28 bytes need 4 + 40 + 28 = 72 bytes.
        val sizeForItems = value.map { FfiConverterTypeBolt11RouteHint.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Bolt11RouteHint>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBolt11RouteHint.write(it, buf)
        }
    }
}

/*
 * Encodes lists of Bolt11RouteHintHop as a 4-byte count followed by each hop in list order, and
 * read must walk the same order as write for the list to round-trip.
 */
package vallazo

public object FfiConverterSequenceTypeBolt11RouteHintHop: FfiConverterRustBuffer<List<Bolt11RouteHintHop>> {
    override fun read(buf: ByteBuffer): List<Bolt11RouteHintHop> {
        // A negative count makes the List constructor below throw.
        val len = buf.getInt()
        return List<Bolt11RouteHintHop>(len) {
            FfiConverterTypeBolt11RouteHintHop.read(buf)
        }
    }

    override fun allocationSize(value: List<Bolt11RouteHintHop>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBolt11RouteHintHop.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Bolt11RouteHintHop>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBolt11RouteHintHop.write(it, buf)
        }
    }
}

/*
 * Packs a list of ULong into a buffer as a 4-byte count followed by each value written by
 * FfiConverterULong, and unpacks it in the same order.
 */
package vallazo

/**
 * @suppress
 */
public object FfiConverterSequenceULong: FfiConverterRustBuffer<List<ULong>> {
    override fun read(buf: ByteBuffer): List<ULong> {
        val len = buf.getInt()
        return List<ULong>(len) {
            FfiConverterULong.read(buf)
        }
    }

    override fun allocationSize(value: List<ULong>): ULong {
        val sizeForLength = 4UL
        // sumOf with a ULong selector keeps the total unsigned, so it adds directly to the 4UL
        // count size.
        val sizeForItems = value.sumOf { FfiConverterULong.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ULong>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterULong.write(it, buf)
        }
    }
}

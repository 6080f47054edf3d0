/*
 * Serializes a list of Bip21Extra as a 4-byte count and then each entry through
 * FfiConverterTypeBip21Extra.
 */
package vallazo

/** A list of Bip21Extra: a 4-byte count, then the items. */
object FfiConverterSequenceTypeBip21Extra : FfiConverterRustBuffer<List<Bip21Extra>> {
    override fun read(buf: ByteBuffer): List<Bip21Extra> {
        // The count is read as a signed Int and decides how many entries are read; 0 yields an
        // empty list without reading further.
        val len = buf.getInt()
        return List<Bip21Extra>(len) {
            FfiConverterTypeBip21Extra.read(buf)
        }
    }

    override fun allocationSize(value: List<Bip21Extra>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBip21Extra.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Bip21Extra>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBip21Extra.write(it, buf)
        }
    }
}

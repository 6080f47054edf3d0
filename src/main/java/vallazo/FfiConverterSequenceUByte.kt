/*
 * Serializes a list of UByte as a 4-byte count followed by each element through FfiConverterUByte,
 * one element at a time.
 */
package vallazo

/** A list of kotlin.UByte: a 4-byte count, then the items. */
object FfiConverterSequenceUByte : FfiConverterRustBuffer<List<kotlin.UByte>> {
    override fun read(buf: ByteBuffer): List<kotlin.UByte> {
        val len = buf.getInt()
        return List<kotlin.UByte>(len) {
            FfiConverterUByte.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.UByte>): ULong {
        val sizeForLength = 4UL
        // The total is 4 for the count plus the sum of the per-element sizes that
        // FfiConverterUByte reports.
        val sizeForItems = value.map { FfiConverterUByte.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.UByte>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterUByte.write(it, buf)
        }
    }
}

/*
 * Serializes a list of strings as a 4-byte count followed by each string's length-prefixed UTF-8
 * form from FfiConverterString.
 */
package vallazo

/** A list of kotlin.String: a 4-byte count, then the items. */
object FfiConverterSequenceString : FfiConverterRustBuffer<List<kotlin.String>> {
    override fun read(buf: ByteBuffer): List<kotlin.String> {
        val len = buf.getInt()
        return List<kotlin.String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.String>): ULong {
        val sizeForLength = 4UL
        // For ["ab"] this gives 4 + (4 + 2 * 3) = 14 bytes, an upper bound because each char
        // reserves 3 bytes.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}

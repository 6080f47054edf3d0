/*
 * Encodes a map from string keys to payment lists as a 4-byte entry count, then each key followed
 * by its list. Read consumes the pairs in the same order that write emits them.
 */
package vallazo

/** A map of kotlin.String to List<Payment>: a 4-byte count, then key and value pairs. */
object FfiConverterMapStringSequenceTypePayment : FfiConverterRustBuffer<Map<kotlin.String, List<Payment>>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, List<Payment>> {
        val len = buf.getInt()
        return buildMap<kotlin.String, List<Payment>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterSequenceTypePayment.read(buf)
                // A repeated key replaces the earlier value, which leaves the map with fewer
                // entries than the count.
                this[k] = v
            }
        }
    }

    /**
     * Must match the bytes write emits exactly, because lowerIntoRustBuffer allocates this size
     * before writing. An empty map takes just 4 bytes.
     */
    override fun allocationSize(value: Map<kotlin.String, List<Payment>>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterSequenceTypePayment.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, List<Payment>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterSequenceTypePayment.write(v, buf)
        }
    }
}

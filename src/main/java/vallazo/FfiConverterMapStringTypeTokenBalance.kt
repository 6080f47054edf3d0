/*
 * Encodes a map from string keys to token balances as a 4-byte count, then each key followed by
 * its balance. Read takes the pairs in the order write emitted them.
 */
package vallazo

/** A map of kotlin.String to TokenBalance: a 4-byte count, then key and value pairs. */
object FfiConverterMapStringTypeTokenBalance : FfiConverterRustBuffer<Map<kotlin.String, TokenBalance>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, TokenBalance> {
        val len = buf.getInt()
        return buildMap<kotlin.String, TokenBalance>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeTokenBalance.read(buf)
                // If a key repeats, the later balance wins and the map holds fewer than len
                // entries.
                this[k] = v
            }
        }
    }

    /**
     * Totals the 4-byte count plus every key and balance; an empty map costs 4 bytes.
     */
    override fun allocationSize(value: Map<kotlin.String, TokenBalance>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterTypeTokenBalance.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, TokenBalance>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeTokenBalance.write(v, buf)
        }
    }
}

/*
 * Encodes a string-to-string map as a 4-byte entry count followed by alternating keys and values.
 * Read takes them back in the order write emitted them.
 */
package vallazo

/** A map of kotlin.String to kotlin.String: a 4-byte count, then key and value pairs. */
object FfiConverterMapStringString : FfiConverterRustBuffer<Map<kotlin.String, kotlin.String>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.String> {
        val len = buf.getInt()
        return buildMap<kotlin.String, kotlin.String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterString.read(buf)
                // A duplicate key overwrites its earlier value, so the map may end up smaller than
                // len.
                this[k] = v
            }
        }
    }

    /**
     * Sized ahead of write by lowerIntoRustBuffer, so it must equal the bytes written; an empty
     * map needs only 4 bytes.
     */
    override fun allocationSize(value: Map<kotlin.String, kotlin.String>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}

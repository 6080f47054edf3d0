/*
 * Encodes a nullable string map behind a one-byte flag: a 0 alone for null, or a 1 followed by the
 * count-prefixed map. This keeps a null map distinct from an empty one.
 */
package vallazo

/** An optional Map<kotlin.String, kotlin.String>: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalMapStringString : FfiConverterRustBuffer<Map<kotlin.String, kotlin.String>?> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringString.read(buf)
    }

    override fun allocationSize(value: Map<kotlin.String, kotlin.String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // An empty map costs 1 + 4 = 5 bytes, against 1 byte for null.
            return 1UL + FfiConverterMapStringString.allocationSize(value)
        }
    }

    override fun write(value: Map<kotlin.String, kotlin.String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringString.write(value, buf)
        }
    }
}

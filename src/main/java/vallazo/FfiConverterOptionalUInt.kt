/*
 * Encodes a nullable UInt as a presence byte followed, when non-null, by FfiConverterUInt's
 * encoding.
 */
package vallazo

/** An optional kotlin.UInt: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalUInt : FfiConverterRustBuffer<kotlin.UInt?> {
    override fun read(buf: ByteBuffer): kotlin.UInt? {
        // Reading the flag advances the buffer by one byte whether or not a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buf)
    }

    override fun allocationSize(value: kotlin.UInt?): ULong {
        // Null costs one byte.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterUInt.allocationSize(value)
        }
    }

    override fun write(value: kotlin.UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUInt.write(value, buf)
        }
    }
}

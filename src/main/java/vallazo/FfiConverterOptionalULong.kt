/*
 * Encodes a nullable ULong as a presence byte and, for non-null values, FfiConverterULong's
 * encoding directly after it.
 */
package vallazo

/** An optional kotlin.ULong: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalULong : FfiConverterRustBuffer<kotlin.ULong?> {
    override fun read(buf: ByteBuffer): kotlin.ULong? {
        // A 0 flag returns null without touching the bytes that follow; any other flag reads the
        // value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterULong.read(buf)
    }

    override fun allocationSize(value: kotlin.ULong?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterULong.allocationSize(value)
        }
    }

    override fun write(value: kotlin.ULong?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterULong.write(value, buf)
        }
    }
}

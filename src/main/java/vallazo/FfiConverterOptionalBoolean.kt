/*
 * Encodes a nullable Boolean behind a one-byte presence flag: null becomes a single 0 byte, and
 * true becomes the two bytes 1, 1.
 */
package vallazo

/** An optional kotlin.Boolean: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalBoolean : FfiConverterRustBuffer<kotlin.Boolean?> {
    override fun read(buf: ByteBuffer): kotlin.Boolean? {
        // Only a 0 flag means null; any other flag byte is read as a present value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterBoolean.read(buf)
    }

    override fun allocationSize(value: kotlin.Boolean?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterBoolean.allocationSize(value)
        }
    }

    override fun write(value: kotlin.Boolean?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterBoolean.write(value, buf)
        }
    }
}

/*
 * Encodes a nullable byte array behind a one-byte presence flag. Null costs 1 byte, and a present
 * array costs the flag plus its length-prefixed form.
 */
package vallazo

/** An optional kotlin.ByteArray: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalByteArray : FfiConverterRustBuffer<kotlin.ByteArray?> {
    override fun read(buf: ByteBuffer): kotlin.ByteArray? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterByteArray.read(buf)
    }

    override fun allocationSize(value: kotlin.ByteArray?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, a 3-byte array takes 1 + 4 + 3 = 8 bytes.
            return 1UL + FfiConverterByteArray.allocationSize(value)
        }
    }

    override fun write(value: kotlin.ByteArray?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterByteArray.write(value, buf)
        }
    }
}

/*
 * Encodes nullable Credentials behind a one-byte presence flag. The present case delegates
 * reading, sizing and writing to FfiConverterTypeCredentials.
 */
package vallazo

/** An optional Credentials: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeCredentials : FfiConverterRustBuffer<Credentials?> {
    override fun read(buf: ByteBuffer): Credentials? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCredentials.read(buf)
    }

    override fun allocationSize(value: Credentials?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCredentials.allocationSize(value)
        }
    }

    override fun write(value: Credentials?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag goes out before the record, so read can check it first and stop on 0.
            buf.put(1)
            FfiConverterTypeCredentials.write(value, buf)
        }
    }
}

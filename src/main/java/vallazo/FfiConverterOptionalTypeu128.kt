/*
 * Moves an optional BigInteger through the buffer as a presence byte plus, when it is set, the
 * encoding produced by FfiConverterTypeu128.
 */
package vallazo

/** An optional java.math.BigInteger: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeu128 : FfiConverterRustBuffer<java.math.BigInteger?> {
    override fun read(buf: ByteBuffer): java.math.BigInteger? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeu128.read(buf)
    }

    override fun allocationSize(value: java.math.BigInteger?): ULong {
        // A null value still takes one byte for its 0 flag.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeu128.allocationSize(value)
        }
    }

    /**
     * The flag goes in before the value so read can decide whether to read any further.
     */
    override fun write(value: java.math.BigInteger?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeu128.write(value, buf)
        }
    }
}

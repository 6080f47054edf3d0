/*
 * Encodes a nullable Fee: null is one 0 byte, while a Fixed or Rate fee is a 1 byte followed by
 * FfiConverterTypeFee's tagged form.
 */
package vallazo

/** An optional Fee: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeFee : FfiConverterRustBuffer<Fee?> {
    override fun read(buf: ByteBuffer): Fee? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Reading is handed to FfiConverterTypeFee only after a nonzero flag.
        return FfiConverterTypeFee.read(buf)
    }

    override fun allocationSize(value: Fee?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeFee.allocationSize(value)
        }
    }

    override fun write(value: Fee?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFee.write(value, buf)
        }
    }
}

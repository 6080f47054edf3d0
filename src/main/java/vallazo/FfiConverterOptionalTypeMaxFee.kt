/*
 * Handles MaxFee? in the buffer with a one-byte null flag ahead of the FfiConverterTypeMaxFee
 * encoding, which read consumes only when the flag is nonzero.
 */
package vallazo

object FfiConverterOptionalTypeMaxFee: FfiConverterRustBuffer<MaxFee?> {
    override fun read(buf: ByteBuffer): MaxFee? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMaxFee.read(buf)
    }

    override fun allocationSize(value: MaxFee?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMaxFee.allocationSize(value)
        }
    }

    override fun write(value: MaxFee?, buf: ByteBuffer) {
        if (value == null) {
            // Nothing follows a 0 tag, so a null takes one byte.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMaxFee.write(value, buf)
        }
    }
}

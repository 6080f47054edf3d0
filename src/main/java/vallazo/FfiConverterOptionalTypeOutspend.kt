/*
 * Encodes a nullable Outspend as a presence byte and, when not null, the record written by
 * FfiConverterTypeOutspend. Read consumes them in that order.
 */
package vallazo

/** An optional Outspend: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeOutspend : FfiConverterRustBuffer<Outspend?> {
    override fun read(buf: ByteBuffer): Outspend? {
        // Only a 0 flag means absent; any other nonzero flag still leads to a record read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOutspend.read(buf)
    }

    override fun allocationSize(value: Outspend?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOutspend.allocationSize(value)
        }
    }

    override fun write(value: Outspend?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOutspend.write(value, buf)
        }
    }
}

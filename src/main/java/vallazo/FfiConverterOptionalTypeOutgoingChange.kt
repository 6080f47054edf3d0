/*
 * Pairs a presence byte with FfiConverterTypeOutgoingChange so that OutgoingChange? can pass
 * through the buffer, with a null taking just a single 0 byte.
 */
package vallazo

object FfiConverterOptionalTypeOutgoingChange: FfiConverterRustBuffer<OutgoingChange?> {
    override fun read(buf: ByteBuffer): OutgoingChange? {
        // Only a 0 tag maps to null; any other tag value leads to a full decode.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOutgoingChange.read(buf)
    }

    override fun allocationSize(value: OutgoingChange?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOutgoingChange.allocationSize(value)
        }
    }

    override fun write(value: OutgoingChange?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOutgoingChange.write(value, buf)
        }
    }
}

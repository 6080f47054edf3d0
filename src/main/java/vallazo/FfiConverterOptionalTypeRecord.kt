/*
 * Serializes an optional Record as a tag byte, 0 for null or 1 for present, with
 * FfiConverterTypeRecord handling the bytes after it.
 */
package vallazo

public object FfiConverterOptionalTypeRecord: FfiConverterRustBuffer<Record?> {
    override fun read(buf: ByteBuffer): Record? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypeRecord.read(buf)
    }

    override fun allocationSize(value: Record?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRecord.allocationSize(value)
        }
    }

    override fun write(value: Record?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must precede the payload because read checks it first.
            buf.put(1)
            FfiConverterTypeRecord.write(value, buf)
        }
    }
}

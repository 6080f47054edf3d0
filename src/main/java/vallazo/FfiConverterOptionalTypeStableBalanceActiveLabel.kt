/*
 * Encodes a nullable StableBalanceActiveLabel behind a one-byte presence flag. The present value
 * goes through FfiConverterTypeStableBalanceActiveLabel for reading, sizing and writing.
 */
package vallazo

/** An optional StableBalanceActiveLabel: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeStableBalanceActiveLabel : FfiConverterRustBuffer<StableBalanceActiveLabel?> {
    override fun read(buf: ByteBuffer): StableBalanceActiveLabel? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStableBalanceActiveLabel.read(buf)
    }

    override fun allocationSize(value: StableBalanceActiveLabel?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size covers the flag byte plus the label, so it matches the two writes below
            // when the value is present.
            return 1UL + FfiConverterTypeStableBalanceActiveLabel.allocationSize(value)
        }
    }

    override fun write(value: StableBalanceActiveLabel?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStableBalanceActiveLabel.write(value, buf)
        }
    }
}

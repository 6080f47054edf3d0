/*
 * Handles a nullable AmountAdjustmentReason in the buffer: write emits 0 for null or 1 then the
 * value through FfiConverterTypeAmountAdjustmentReason, and read reverses this by checking the tag
 * byte first.
 */
package vallazo

public object FfiConverterOptionalTypeAmountAdjustmentReason: FfiConverterRustBuffer<AmountAdjustmentReason?> {
    override fun read(buf: ByteBuffer): AmountAdjustmentReason? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAmountAdjustmentReason.read(buf)
    }

    override fun allocationSize(value: AmountAdjustmentReason?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 is the presence tag written before the value.
            return 1UL + FfiConverterTypeAmountAdjustmentReason.allocationSize(value)
        }
    }

    override fun write(value: AmountAdjustmentReason?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAmountAdjustmentReason.write(value, buf)
        }
    }
}

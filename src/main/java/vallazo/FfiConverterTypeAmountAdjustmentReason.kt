/*
 * Encodes AmountAdjustmentReason by its position in the entries list, so reordering the enum
 * changes the wire value.
 */
package vallazo

/** Serializes AmountAdjustmentReason as a 4-byte ordinal + 1. */
object FfiConverterTypeAmountAdjustmentReason: FfiConverterRustBuffer<AmountAdjustmentReason> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to entries[0]; a tag of 0 or past the last entry raises
        // IndexOutOfBoundsException, which is rethrown as its cause.
        AmountAdjustmentReason.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AmountAdjustmentReason) = 4UL

    override fun write(value: AmountAdjustmentReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

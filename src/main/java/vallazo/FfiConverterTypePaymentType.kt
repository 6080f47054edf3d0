/*
 * Writes PaymentType as its ordinal plus one, for example the third entry as 3, and read reverses
 * that; any out-of-range number throws a RuntimeException that keeps the index error as its cause.
 */
package vallazo

/** Converts PaymentType as a 4-byte ordinal + 1. */
public object FfiConverterTypePaymentType: FfiConverterRustBuffer<PaymentType> {
    override fun read(buf: ByteBuffer) = try {
        PaymentType.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PaymentType) = 4UL

    override fun write(value: PaymentType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

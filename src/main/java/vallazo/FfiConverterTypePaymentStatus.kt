/*
 * Sends a PaymentStatus as its ordinal plus one in four bytes. Read subtracts one and indexes
 * entries, so a received 0 or a number past the last entry raises the wrapped RuntimeException.
 */
package vallazo

/** Converts PaymentStatus as a 4-byte ordinal + 1. */
public object FfiConverterTypePaymentStatus: FfiConverterRustBuffer<PaymentStatus> {
    override fun read(buf: ByteBuffer) = try {
        PaymentStatus.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PaymentStatus) = 4UL

    override fun write(value: PaymentStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Maps PaymentMethod to its ordinal plus one, so the first entry is sent as 1 and read back as
 * entries[0]; reordering the enum changes every number on the wire.
 */
package vallazo

/** Converts PaymentMethod as a 4-byte ordinal + 1. */
public object FfiConverterTypePaymentMethod: FfiConverterRustBuffer<PaymentMethod> {
    override fun read(buf: ByteBuffer) = try {
        PaymentMethod.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PaymentMethod) = 4UL

    override fun write(value: PaymentMethod, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Maps ConfirmationStatus to an Int one above its ordinal and back, so the first entry travels as
 * 1. A read value of 0 gives index -1 and raises the RuntimeException.
 */
package vallazo

/** Serializes ConfirmationStatus as a 4-byte ordinal + 1. */
object FfiConverterTypeConfirmationStatus: FfiConverterRustBuffer<ConfirmationStatus> {
    override fun read(buf: ByteBuffer) = try {
        ConfirmationStatus.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConfirmationStatus) = 4UL

    override fun write(value: ConfirmationStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

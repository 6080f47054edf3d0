/*
 * Stores SwapDegradation as a 4-byte number equal to its ordinal plus one, so inserting or
 * reordering entries changes the number each value is written as. read rejects any number outside
 * 1 to the entry count.
 */
package vallazo

/** Serializes SwapDegradation as a 4-byte ordinal + 1. */
object FfiConverterTypeSwapDegradation: FfiConverterRustBuffer<SwapDegradation> {
    override fun read(buf: ByteBuffer) = try {
        SwapDegradation.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SwapDegradation) = 4UL

    override fun write(value: SwapDegradation, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

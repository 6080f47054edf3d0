/*
 * Uses the one-based ordinal of PoolQueueMode as a fixed 4-byte value, which is why allocationSize
 * is the constant 4 for every entry.
 */
package vallazo

/** Serializes PoolQueueMode as a 4-byte ordinal + 1. */
object FfiConverterTypePoolQueueMode: FfiConverterRustBuffer<PoolQueueMode> {
    /**
     * A received 0, or a value above the entry count, throws.
     */
    override fun read(buf: ByteBuffer) = try {
        PoolQueueMode.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PoolQueueMode) = 4UL

    override fun write(value: PoolQueueMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

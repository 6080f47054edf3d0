/*
 * Encodes FeePolicy as a 4-byte Int of ordinal plus one and decodes it the same way, so entry 0 is
 * written as 1.
 */
package vallazo

public object FfiConverterTypeFeePolicy: FfiConverterRustBuffer<FeePolicy> {
    override fun read(buf: ByteBuffer): FeePolicy {
        try {
            return FeePolicy.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: FeePolicy) = 4UL

    override fun write(value: FeePolicy, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

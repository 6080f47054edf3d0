/*
 * Encodes a ChainApiType as a four-byte one-based code, ordinal plus one; read subtracts one to
 * index entries, so 0 or an out-of-range code throws.
 */
package vallazo

public object FfiConverterTypeChainApiType: FfiConverterRustBuffer<ChainApiType> {
    override fun read(buf: ByteBuffer) = try {
        ChainApiType.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ChainApiType) = 4UL

    override fun write(value: ChainApiType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

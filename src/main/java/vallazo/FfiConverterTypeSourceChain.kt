/*
 * Maps SourceChain to a 4-byte number and back: write stores the ordinal plus one, and read
 * subtracts one and indexes the entries list, so the first entry travels as 1.
 */
package vallazo

/** Serializes SourceChain as a 4-byte ordinal + 1. */
object FfiConverterTypeSourceChain: FfiConverterRustBuffer<SourceChain> {
    override fun read(buf: ByteBuffer) = try {
        SourceChain.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SourceChain) = 4UL

    override fun write(value: SourceChain, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

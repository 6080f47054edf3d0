/*
 * Encodes BitcoinNetwork by its position in entries, always in 4 bytes, so the enum's declaration
 * order fixes the wire values.
 */
package vallazo

/** Serializes BitcoinNetwork as a 4-byte ordinal + 1. */
object FfiConverterTypeBitcoinNetwork: FfiConverterRustBuffer<BitcoinNetwork> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, or one past the last entry, fails the index lookup and is rethrown as
        // RuntimeException.
        BitcoinNetwork.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BitcoinNetwork) = 4UL

    override fun write(value: BitcoinNetwork, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

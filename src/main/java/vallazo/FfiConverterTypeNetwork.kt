/*
 * Encodes Network as a 4-byte Int equal to its ordinal plus one. Reading subtracts one, and a tag
 * outside the entries raises a RuntimeException.
 */
package vallazo

public object FfiConverterTypeNetwork: FfiConverterRustBuffer<Network> {
  override fun read(buf: ByteBuffer) = try {
    Network.entries[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: Network) = 4UL

  override fun write(value: Network, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}

/*
 * Writes OnchainConfirmationSpeed as a 4-byte Int equal to its ordinal plus one, so the first
 * entry is written as 1.
 */
package vallazo

public object FfiConverterTypeOnchainConfirmationSpeed: FfiConverterRustBuffer<OnchainConfirmationSpeed> {
  override fun read(buf: ByteBuffer) = try {
    // Tag 0 gives index -1 and fails the same way as any out-of-range tag.
    OnchainConfirmationSpeed.entries[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: OnchainConfirmationSpeed) = 4UL

  override fun write(value: OnchainConfirmationSpeed, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}

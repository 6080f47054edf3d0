/*
 * Converts OptimizationMode to and from a fixed 4-byte Int. write stores the ordinal plus one, so
 * reordering the enum's entries changes the encoded values.
 */
package vallazo

public object FfiConverterTypeOptimizationMode: FfiConverterRustBuffer<OptimizationMode> {
  override fun read(buf: ByteBuffer) = try {
    OptimizationMode.entries[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: OptimizationMode) = 4UL

  override fun write(value: OptimizationMode, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}

/*
 * Encodes MysqlForeignKeyMode as a 4-byte Int equal to its ordinal plus one; read subtracts one to
 * index into entries.
 */
package vallazo

public object FfiConverterTypeMysqlForeignKeyMode: FfiConverterRustBuffer<MysqlForeignKeyMode> {
  override fun read(buf: ByteBuffer) = try {
    // A tag of 0, or any tag past the last entry, raises a RuntimeException.
    MysqlForeignKeyMode.entries[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: MysqlForeignKeyMode) = 4UL

  override fun write(value: MysqlForeignKeyMode, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}

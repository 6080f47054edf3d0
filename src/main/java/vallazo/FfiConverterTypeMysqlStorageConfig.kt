/*
 * Converts MysqlStorageConfig by writing its six fields back to back in one fixed order, with no
 * header or length. read, allocationSize and write each walk that same order. Adding or reordering
 * a field means changing all three together; otherwise later reads fall out of step with the
 * buffer.
 */
package vallazo

public object FfiConverterTypeMysqlStorageConfig: FfiConverterRustBuffer<MysqlStorageConfig> {
  override fun read(buf: ByteBuffer): MysqlStorageConfig {
    // The fields are read in constructor-parameter order, which must match the write order below.
    return MysqlStorageConfig(
      FfiConverterString.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterOptionalULong.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterTypeMysqlForeignKeyMode.read(buf),
      )
  }

  /**
   * The total size is the sum of each field's own size, because the struct adds no header.
   */
  override fun allocationSize(value: MysqlStorageConfig): ULong {
    return (
      FfiConverterString.allocationSize(value.`connectionString`) +
      FfiConverterUInt.allocationSize(value.`maxPoolSize`) +
      FfiConverterOptionalULong.allocationSize(value.`recycleTimeoutSecs`) +
      FfiConverterOptionalString.allocationSize(value.`rootCaPem`) +
      FfiConverterBoolean.allocationSize(value.`runMigration`) +
      FfiConverterTypeMysqlForeignKeyMode.allocationSize(value.`foreignKeyMode`)
      )
  }

  override fun write(value: MysqlStorageConfig, buf: ByteBuffer) {
      FfiConverterString.write(value.`connectionString`, buf)
      FfiConverterUInt.write(value.`maxPoolSize`, buf)
      FfiConverterOptionalULong.write(value.`recycleTimeoutSecs`, buf)
      FfiConverterOptionalString.write(value.`rootCaPem`, buf)
      FfiConverterBoolean.write(value.`runMigration`, buf)
      FfiConverterTypeMysqlForeignKeyMode.write(value.`foreignKeyMode`, buf)
  }
}

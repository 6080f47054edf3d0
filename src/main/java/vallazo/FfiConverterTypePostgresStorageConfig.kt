/*
 * Converts a PostgresStorageConfig to and from a flat byte sequence in a ByteBuffer by handing
 * each of its eight fields to that field's own converter. write emits the fields in a fixed order,
 * and read consumes them in that same order to rebuild the record. allocationSize adds up the
 * per-field sizes so a caller can size the buffer before writing. The three methods share no
 * state, so the field order is the only thing tying them together and must stay identical in all
 * three.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypePostgresStorageConfig : FfiConverterRustBuffer<PostgresStorageConfig> {
    /**
     * Named arguments are evaluated in the order they appear at the call site, so each read
     * advances buf past one field before the next field is read.
     */
    override fun read(buf: ByteBuffer): PostgresStorageConfig {
        return PostgresStorageConfig(
            connectionString = FfiConverterString.read(buf),
            maxPoolSize = FfiConverterUInt.read(buf),
            waitTimeoutSecs = FfiConverterOptionalULong.read(buf),
            createTimeoutSecs = FfiConverterOptionalULong.read(buf),
            recycleTimeoutSecs = FfiConverterOptionalULong.read(buf),
            queueMode = FfiConverterTypePoolQueueMode.read(buf),
            rootCaPem = FfiConverterOptionalString.read(buf),
            runMigration = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: PostgresStorageConfig) = (
            FfiConverterString.allocationSize(value.connectionString) +
            FfiConverterUInt.allocationSize(value.maxPoolSize) +
            FfiConverterOptionalULong.allocationSize(value.waitTimeoutSecs) +
            FfiConverterOptionalULong.allocationSize(value.createTimeoutSecs) +
            FfiConverterOptionalULong.allocationSize(value.recycleTimeoutSecs) +
            FfiConverterTypePoolQueueMode.allocationSize(value.queueMode) +
            FfiConverterOptionalString.allocationSize(value.rootCaPem) +
            FfiConverterBoolean.allocationSize(value.runMigration)
    )

    /**
     * Only values are passed to the field converters, never field names, so read can tell fields
     * apart by position alone.
     */
    override fun write(value: PostgresStorageConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.connectionString, buf)
        FfiConverterUInt.write(value.maxPoolSize, buf)
        FfiConverterOptionalULong.write(value.waitTimeoutSecs, buf)
        FfiConverterOptionalULong.write(value.createTimeoutSecs, buf)
        FfiConverterOptionalULong.write(value.recycleTimeoutSecs, buf)
        FfiConverterTypePoolQueueMode.write(value.queueMode, buf)
        FfiConverterOptionalString.write(value.rootCaPem, buf)
        FfiConverterBoolean.write(value.runMigration, buf)
    }
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePostgresStorageConfig reads and writes it. */
data class PostgresStorageConfig (
    var `connectionString`: kotlin.String,
    var `maxPoolSize`: kotlin.UInt,
    var `waitTimeoutSecs`: kotlin.ULong?,
    var `createTimeoutSecs`: kotlin.ULong?,
    var `recycleTimeoutSecs`: kotlin.ULong?,
    var `queueMode`: PoolQueueMode,
    var `rootCaPem`: kotlin.String?,
    var `runMigration`: kotlin.Boolean
) {
    companion object
}

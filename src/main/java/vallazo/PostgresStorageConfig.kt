package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePostgresStorageConfig reads and writes it. */
data class PostgresStorageConfig (
    var `connectionString`: kotlin.String,
    var `maxPoolSize`: kotlin.UInt,
    var `waitTimeoutSecs`: kotlin.ULong? = null,
    var `createTimeoutSecs`: kotlin.ULong? = null,
    var `recycleTimeoutSecs`: kotlin.ULong? = null,
    var `queueMode`: PoolQueueMode,
    var `rootCaPem`: kotlin.String? = null,
    var `runMigration`: kotlin.Boolean
) {
    companion object
}

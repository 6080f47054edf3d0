package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeMysqlStorageConfig reads and writes it. */
data class MysqlStorageConfig (
    var `connectionString`: kotlin.String,
    var `maxPoolSize`: kotlin.UInt,
    var `recycleTimeoutSecs`: kotlin.ULong?,
    var `rootCaPem`: kotlin.String?,
    var `runMigration`: kotlin.Boolean,
    var `foreignKeyMode`: MysqlForeignKeyMode
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeMysqlStorageConfig reads and writes it. */
data class MysqlStorageConfig (
    var `connectionString`: kotlin.String,
    var `maxPoolSize`: kotlin.UInt,
    var `recycleTimeoutSecs`: kotlin.ULong? = null,
    var `rootCaPem`: kotlin.String? = null,
    var `runMigration`: kotlin.Boolean,
    var `foreignKeyMode`: MysqlForeignKeyMode
) {
    companion object
}

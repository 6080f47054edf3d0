package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeMysqlForeignKeyMode writes ordinal + 1. */
enum class MysqlForeignKeyMode {
    ENFORCED,
    DISABLED;
    companion object
}

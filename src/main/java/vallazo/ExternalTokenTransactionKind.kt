package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeExternalTokenTransactionKind writes ordinal + 1. */
enum class ExternalTokenTransactionKind {
    TRANSFER,
    MINT,
    BURN,
    CREATE,
    FREEZE;
    companion object
}

package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeTokenTransactionType writes ordinal + 1. */
enum class TokenTransactionType {
    TRANSFER,
    MINT,
    BURN;
    companion object
}

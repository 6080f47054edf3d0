package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeCrossChainAddressFamily writes ordinal + 1. */
enum class CrossChainAddressFamily {
    EVM,
    SOLANA,
    TRON;
    companion object
}

package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeChainApiType writes ordinal + 1. */
enum class ChainApiType {
    ESPLORA,
    MEMPOOL_SPACE;
    companion object
}

package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeSourceChain writes ordinal + 1. */
enum class SourceChain {
    ETHEREUM,
    SOLANA,
    TRON,
    BASE,
    ARBITRUM;
    companion object
}

package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeNetwork writes ordinal + 1. */
enum class Network {
    MAINNET,
    REGTEST;
    companion object
}

package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeBitcoinNetwork writes ordinal + 1. */
enum class BitcoinNetwork {
    BITCOIN,
    TESTNET3,
    TESTNET4,
    SIGNET,
    REGTEST;
    companion object
}

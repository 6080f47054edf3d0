package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeSwapDegradation writes ordinal + 1. */
enum class SwapDegradation {
    NONE,
    SLIPPAGE,
    DELAYED;
    companion object
}

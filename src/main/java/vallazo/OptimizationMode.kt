package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeOptimizationMode writes ordinal + 1. */
enum class OptimizationMode {
    FULL,
    PARTIAL;
    companion object
}

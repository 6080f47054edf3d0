package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeOptimizeLeavesRequest reads and writes it. */
data class OptimizeLeavesRequest (
    var `mode`: OptimizationMode
) {
    companion object
}

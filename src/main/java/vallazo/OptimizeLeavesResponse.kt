package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeOptimizeLeavesResponse reads and writes it. */
data class OptimizeLeavesResponse (
    var `outcome`: OptimizationOutcome
) {
    companion object
}

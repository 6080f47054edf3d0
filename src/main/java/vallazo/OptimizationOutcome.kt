package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeOptimizationOutcome reads and writes it (tag = variant number). */
sealed class OptimizationOutcome {
    data class Completed(
        val `roundsExecuted`: kotlin.UInt
    ) : OptimizationOutcome() {
        companion object
    }

    object InProgress : OptimizationOutcome()

    companion object
}

package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeAutoOptimizationEvent reads and writes it (tag = variant number). */
sealed class AutoOptimizationEvent {
    data class Started(
        val `totalRounds`: kotlin.UInt
    ) : AutoOptimizationEvent() {
        companion object
    }

    data class RoundCompleted(
        val `currentRound`: kotlin.UInt,
        val `totalRounds`: kotlin.UInt
    ) : AutoOptimizationEvent() {
        companion object
    }

    object Completed : AutoOptimizationEvent()

    object Cancelled : AutoOptimizationEvent()

    data class Failed(
        val `error`: kotlin.String
    ) : AutoOptimizationEvent() {
        companion object
    }

    object Skipped : AutoOptimizationEvent()

    companion object
}

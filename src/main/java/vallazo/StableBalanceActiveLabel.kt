package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeStableBalanceActiveLabel reads and writes it (tag = variant number). */
sealed class StableBalanceActiveLabel {
    data class Set(
        val `label`: kotlin.String
    ) : StableBalanceActiveLabel() {
        companion object
    }

    object Unset : StableBalanceActiveLabel()

    companion object
}

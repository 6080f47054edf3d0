package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeExitLeafSelection). */
sealed class ExitLeafSelection {
    object Auto : ExitLeafSelection()

    data class Specific(
        val `leafIds`: List<kotlin.String>
    ) : ExitLeafSelection() {
        companion object
    }

    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeImportUnilateralExitStateRequest reads and writes it. */
data class ImportUnilateralExitStateRequest (
    var `exitState`: kotlin.String
) {
    companion object
}

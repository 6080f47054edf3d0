package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExportUnilateralExitStateResponse reads and writes it. */
data class ExportUnilateralExitStateResponse (
    var `exitState`: kotlin.String
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExportedTreesEnvelope). */
data class ExportedTreesEnvelope (
    var `version`: kotlin.UInt,
    var `data`: kotlin.String
) {
    companion object
}

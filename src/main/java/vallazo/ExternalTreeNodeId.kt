package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalTreeNodeId reads and writes it. */
data class ExternalTreeNodeId (
    var `id`: kotlin.String
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalTransferLeafInput reads and writes it. */
data class ExternalTransferLeafInput (
    var `nodeId`: ExternalTreeNodeId,
    var `newLeafId`: ExternalTreeNodeId
) {
    companion object
}

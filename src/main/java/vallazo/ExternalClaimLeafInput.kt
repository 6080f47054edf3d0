package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalClaimLeafInput reads and writes it. */
data class ExternalClaimLeafInput (
    var `nodeId`: ExternalTreeNodeId,
    var `senderSignature`: kotlin.ByteArray,
    var `leafKeyCiphertext`: kotlin.ByteArray
) {
    companion object
}

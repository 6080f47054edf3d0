package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalPrepareTransferRequest reads and writes it. */
data class ExternalPrepareTransferRequest (
    var `transferId`: kotlin.String,
    var `receiverPublicKey`: kotlin.ByteArray,
    var `leaves`: List<ExternalTransferLeafInput>,
    var `operatorRecipients`: List<ExternalOperatorRecipient>,
    var `threshold`: kotlin.UInt
) {
    companion object
}

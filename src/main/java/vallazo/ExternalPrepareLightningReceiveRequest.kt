package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalPrepareLightningReceiveRequest). */
data class ExternalPrepareLightningReceiveRequest (
    var `paymentHash`: kotlin.ByteArray,
    var `operatorRecipients`: List<ExternalOperatorRecipient>,
    var `threshold`: kotlin.UInt
) {
    companion object
}

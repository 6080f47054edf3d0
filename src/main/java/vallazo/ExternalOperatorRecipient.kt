package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalOperatorRecipient). */
data class ExternalOperatorRecipient (
    var `identifier`: ExternalIdentifier,
    var `publicKey`: kotlin.ByteArray
) {
    companion object
}

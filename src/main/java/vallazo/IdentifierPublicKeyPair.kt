package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeIdentifierPublicKeyPair reads and writes it. */
data class IdentifierPublicKeyPair (
    var `identifier`: ExternalIdentifier,
    var `publicKey`: kotlin.ByteArray
) {
    companion object
}

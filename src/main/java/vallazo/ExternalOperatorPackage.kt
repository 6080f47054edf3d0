package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalOperatorPackage). */
data class ExternalOperatorPackage (
    var `identifier`: ExternalIdentifier,
    var `ciphertext`: kotlin.ByteArray
) {
    companion object
}

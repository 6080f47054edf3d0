package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSecretBytes). */
data class SecretBytes (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}

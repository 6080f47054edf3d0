package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRecoverableEcdsaSignatureBytes). */
data class RecoverableEcdsaSignatureBytes (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}

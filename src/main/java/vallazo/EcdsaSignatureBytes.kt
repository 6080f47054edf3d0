package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeEcdsaSignatureBytes reads and writes it. */
data class EcdsaSignatureBytes (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}

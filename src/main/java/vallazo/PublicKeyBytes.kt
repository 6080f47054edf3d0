package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePublicKeyBytes reads and writes it. */
data class PublicKeyBytes (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeHashedMessageBytes reads and writes it. */
data class HashedMessageBytes (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeMessageBytes reads and writes it. */
data class MessageBytes (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}

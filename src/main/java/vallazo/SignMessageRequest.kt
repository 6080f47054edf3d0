package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSignMessageRequest reads and writes it. */
data class SignMessageRequest (
    var `message`: kotlin.String,
    var `compact`: kotlin.Boolean
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSignMessageResponse reads and writes it. */
data class SignMessageResponse (
    var `pubkey`: kotlin.String,
    var `signature`: kotlin.String
) {
    companion object
}

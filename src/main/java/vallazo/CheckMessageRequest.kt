package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCheckMessageRequest reads and writes it. */
data class CheckMessageRequest (
    var `message`: kotlin.String,
    var `pubkey`: kotlin.String,
    var `signature`: kotlin.String
) {
    companion object
}

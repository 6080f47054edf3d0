package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeMessageSuccessActionData reads and writes it. */
data class MessageSuccessActionData (
    var `message`: kotlin.String
) {
    companion object
}

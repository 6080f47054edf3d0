package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCheckMessageResponse reads and writes it. */
data class CheckMessageResponse (
    var `isValid`: kotlin.Boolean
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalInputParser). */
data class ExternalInputParser (
    var `providerId`: kotlin.String,
    var `inputRegex`: kotlin.String,
    var `parserUrl`: kotlin.String
) {
    companion object
}

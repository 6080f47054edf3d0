package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCredentials reads and writes it. */
data class Credentials (
    var `username`: kotlin.String,
    var `password`: kotlin.String
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSignInRequest reads and writes it. */
data class SignInRequest (
    var `label`: kotlin.String?,
    var `allowCredentials`: List<kotlin.ByteArray>?,
    var `preferImmediatelyAvailableCredentials`: kotlin.Boolean?
) {
    companion object
}
